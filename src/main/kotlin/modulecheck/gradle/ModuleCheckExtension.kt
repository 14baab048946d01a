package modulecheck.gradle

import modulecheck.api.settings.ChecksSettings
import modulecheck.api.settings.ModuleCheckSettings
import modulecheck.api.settings.ReportSettings
import modulecheck.api.settings.ReportsSettings
import modulecheck.api.settings.SortSettings
import org.gradle.api.Action
import org.gradle.api.file.ProjectLayout
import org.gradle.api.model.ObjectFactory
import javax.inject.Inject

/** The `moduleCheck { }` extension: `checks { }`, `sort { }` and `reports { }`. */
open class ModuleCheckExtension @Inject constructor(objects: ObjectFactory, projectLayout: ProjectLayout) : ModuleCheckSettings {
  override val checks: ChecksExtension = objects.newInstance(ChecksExtension::class.java)
  override val sort: SortExtension = objects.newInstance(SortExtension::class.java)
  override val reports: ReportsExtension = objects.newInstance(ReportsExtension::class.java, objects, projectLayout)

  fun checks(action: Action<ChecksExtension>) = action.execute(checks)
  fun sort(action: Action<SortExtension>) = action.execute(sort)
  fun reports(action: Action<ReportsExtension>) = action.execute(reports)
}

/** Turns each rule on or off. */
open class ChecksExtension @Inject constructor(@Suppress("UNUSED_PARAMETER") objects: ObjectFactory) : ChecksSettings {
  override var unusedDependency = true
  override var sortDependencies = false
  override var sortPlugins = false
  override var disableAndroidResources = false
}

/** The comparators that order plugins and dependencies: Android, java and kotlin plugins first; main configurations before tests. */
open class SortExtension @Inject constructor(@Suppress("UNUSED_PARAMETER") objects: ObjectFactory) : SortSettings {
  override var pluginComparators = listOf(""".*com\.android.*""", """.*java.*""", """.*kotlin.*""")
  override var dependencyComparators = listOf("api.*", "implementation.*", "compileOnly.*", "runtimeOnly.*")
}

/** `checkstyle { }` and `graphs { }`, off by default, under `build/reports/modulecheck` of the root project. */
open class ReportsExtension @Inject constructor(objects: ObjectFactory, projectLayout: ProjectLayout) : ReportsSettings {
  private val directory = projectLayout.buildDirectory.dir("reports/modulecheck").get().asFile
  override val checkstyle: ReportExtension = objects.newInstance(ReportExtension::class.java, directory.resolve("report.xml").path)
  override val graphs: ReportExtension = objects.newInstance(ReportExtension::class.java, directory.resolve("graphs").path)

  fun checkstyle(action: Action<ReportExtension>) = action.execute(checkstyle)
  fun graphs(action: Action<ReportExtension>) = action.execute(graphs)
}

/** Whether one report is written, and where. */
open class ReportExtension @Inject constructor(override var outputPath: String) : ReportSettings {
  override var enabled = false
}
