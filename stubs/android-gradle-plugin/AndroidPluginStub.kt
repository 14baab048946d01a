// Stand-in for the Android Gradle Plugin, which no reachable registry serves: for ids
// com.android.library and com.android.application it creates that plugin's configurations and nothing else.
package stub.android

import org.gradle.api.Plugin
import org.gradle.api.Project

/** Creates the configurations that the Android plugin creates. */
abstract class AndroidPluginStub : Plugin<Project> {
  /**
   * Registers no android extension, unlike the real plugin.
   */
  override fun apply(target: Project) {
    listOf("api", "implementation", "compileOnly", "runtimeOnly", "testImplementation", "androidTestImplementation")
      .forEach { target.configurations.maybeCreate(it) }
  }
}

/** Stands for `com.android.library`. */
class LibraryPluginStub : AndroidPluginStub()

/** Stands for `com.android.application`. */
class ApplicationPluginStub : AndroidPluginStub()
