package modulecheck.api.settings

/** The `moduleCheck { }` settings that a run reads. */
interface ModuleCheckSettings {
  val checks: ChecksSettings
  val sort: SortSettings
  val reports: ReportsSettings
}

/** Turns each rule on or off. */
interface ChecksSettings {
  var unusedDependency: Boolean
  var sortDependencies: Boolean
  var sortPlugins: Boolean
  var disableAndroidResources: Boolean
}

/** The regular expressions that order plugins and dependencies. */
interface SortSettings {
  var pluginComparators: List<String>
  var dependencyComparators: List<String>
}

/** The checkstyle and Graphviz reports. */
interface ReportsSettings {
  val checkstyle: ReportSettings
  val graphs: ReportSettings
}

/** Whether one report is written, and where. */
interface ReportSettings {
  var enabled: Boolean
  var outputPath: String
}
