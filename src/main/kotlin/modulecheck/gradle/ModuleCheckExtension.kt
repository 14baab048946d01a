/*
 * Defines the `moduleCheck` DSL extension, which Gradle creates through ObjectFactory and which
 * the task later reads back as ModuleCheckSettings. Its checks, sort and reports settings are
 * nested objects that the same ObjectFactory creates, so Gradle can decorate and inject them. Each
 * Action overload lets a build script configure one nested object in a block.
 */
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

/** The `moduleCheck { }` extension. */
open class ModuleCheckExtension @Inject constructor(objects: ObjectFactory, projectLayout: ProjectLayout) : ModuleCheckSettings {
  override val checks: ChecksExtension = objects.newInstance(ChecksExtension::class.java)
  override val sort: SortExtension = objects.newInstance(SortExtension::class.java)
  /**
   * ReportsExtension's constructor also needs the ObjectFactory and ProjectLayout, so both are
   * passed as explicit arguments.
   */
  override val reports: ReportsExtension = objects.newInstance(ReportsExtension::class.java, objects, projectLayout)

  fun checks(action: Action<ChecksExtension>) = action.execute(checks)
  fun sort(action: Action<SortExtension>) = action.execute(sort)
  fun reports(action: Action<ReportsExtension>) = action.execute(reports)
}

/** Turns each rule on or off. */
open class ChecksExtension @Inject constructor(objects: ObjectFactory) : ChecksSettings()

/** The comparators of plugins and dependencies. */
open class SortExtension @Inject constructor(objects: ObjectFactory) : SortSettings()

/** `checkstyle { }` and `graphs { }`, off by default. */
open class ReportsExtension @Inject constructor(objects: ObjectFactory, projectLayout: ProjectLayout) : ReportsSettings {
  /**
   * get() resolves the directory now, so report paths are fixed from the build directory as it is
   * when the extension is created; for example, build dir /p/build gives
   * /p/build/reports/modulecheck/report.xml.
   */
  private val directory = projectLayout.buildDirectory.dir("reports/modulecheck").get().asFile
  /**
   * The string argument is this report's default output path.
   */
  override val checkstyle: ReportSettings = objects.newInstance(ReportSettings::class.java, "$directory/report.xml")
  override val graphs: ReportSettings = objects.newInstance(ReportSettings::class.java, "$directory/graphs")

  fun checkstyle(action: Action<ReportSettings>) = action.execute(checkstyle)
  fun graphs(action: Action<ReportSettings>) = action.execute(graphs)
}
