package modulecheck.api.settings

import javax.inject.Inject

/** The `moduleCheck { }` settings that a run reads. */
interface ModuleCheckSettings {
  val checks: ChecksSettings
  val sort: SortSettings
  val reports: ReportsSettings
}

/** Turns each rule on or off. */
open class ChecksSettings {
  var unusedDependency = true
  var sortDependencies = false
  var sortPlugins = false
  var disableAndroidResources = false
}

/** Android, java, kotlin plugins first; main configurations first. */
open class SortSettings {
  /**
   * Each pattern must match a whole declaration; one matching none sorts after all matched ones,
   * then by its text.
   */
  var pluginComparators = listOf(""".*com\.android.*""", """.*java.*""", """.*kotlin.*""")
  var dependencyComparators = listOf("api.*", "implementation.*", "compileOnly.*", "runtimeOnly.*")
}

/** The checkstyle and Graphviz reports. */
interface ReportsSettings {
  val checkstyle: ReportSettings
  val graphs: ReportSettings
}

/** Whether one report is written, and where. */
open class ReportSettings @Inject constructor(var outputPath: String) {
  /**
   * Off by default, whatever outputPath holds.
   */
  var enabled = false
}
