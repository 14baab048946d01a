/*
 * Runs the plugin's Gradle tasks on small generated builds, checking the issue summary the tests
 * expect from runTask and the files that moduleCheckAuto rewrites. root() writes the root build
 * file with a given moduleCheck block. A test can switch checks between runs by rewriting only
 * that file.
 */
package modulecheck

import modulecheck.example.runTask
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class RulesTest {
  private fun root(settings: String) = "build.gradle" to "plugins {\n  id 'modulecheck'\n}\nmoduleCheck {\n$settings\n}"

  @Test
  fun `unusedDependency checks test sources and modules without sources, and the settings turn rules on and off`(@TempDir dir: File) {
    write(
      dir, root("checks { unusedDependency = false }"),
      "settings.gradle" to "include ':app', ':lib', ':empty'",
      "app/build.gradle" to "plugins {\n  id 'java'\n}\ndependencies {\n}\ndependencies {\n  implementation project(':empty')\n  implementation project(':lib')\n  testImplementation project(':lib')\n}",
      "app/src/main/java/app/App.java" to "package app;\nimport lib.Lib;\nclass App {}",
      "lib/src/main/java/lib/Lib.java" to "package lib;\npublic class Lib {}",
      "lib/build.gradle.kts" to "plugins {\n  java\n}",
      "empty/build.gradle.kts" to "plugins {\n  java\n}"
    )
    assertEquals(null, runTask(dir, "moduleCheck"))
    // The new root drops unusedDependency = false, so that rule runs again alongside sorting with
    // the 'test.*' comparator.
    write(dir, root("checks { sortDependencies = true }\nsort { dependencyComparators = ['test.*'] }"))
    assertEquals("ModuleCheck found 3 unfixed issues", runTask(dir, "moduleCheck"))
    assertEquals(null, runTask(dir, "moduleCheckAuto"))
    // Only implementation of :lib survives: the :empty dependency and the test dependency on :lib
    // are removed, and the empty first block is left as it was.
    assertEquals("plugins {\n  id 'java'\n}\ndependencies {\n}\ndependencies {\n  implementation project(':lib')\n}\n", File(dir, "app/build.gradle").readText())
  }

  @Test
  fun `disableAndroidResources appends the setting to a library without resources only`(@TempDir dir: File) {
    val android = "plugins {\n  id 'com.android.library'\n}\nandroid {\n  namespace 'x'\n}"
    write(
      dir, root("checks { disableAndroidResources = true }"),
      "settings.gradle" to "include ':plain', ':res', ':app'",
      "plain/build.gradle" to android,
      "res/build.gradle" to android,
      "res/src/main/res/values/strings.xml" to "<resources/>",
      "app/build.gradle" to "plugins {\n  id 'com.android.application'\n}"
    )
    // Only :plain is reported: :res has a resource file and :app is an application.
    assertEquals("ModuleCheck found 1 unfixed issue", runTask(dir, "moduleCheck"))
    assertEquals(null, runTask(dir, "moduleCheckAuto"))
    // The setting is appended as a dotted assignment after the file rather than inserted into the
    // android block.
    assertEquals("$android\nandroid.buildFeatures.androidResources = false\n", File(dir, "plain/build.gradle").readText())
    // A rerun is expected to find nothing, so the appended assignment is recognised.
    assertEquals(null, runTask(dir, "moduleCheck"))
  }
}
