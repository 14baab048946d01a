/*
 * Tests the Groovy and Kotlin build-file parsers and the Kotlin and Java source parsers. The
 * Kotlin build text is made by replacements on the Groovy text that keep every line in place. That
 * lets checkBuildFile's expectations, which index into the text's lines, hold for both dialects.
 * checkSource shares one set of usage checks between the two source parsers.
 */
package modulecheck

import modulecheck.parsing.gradle.AndroidGradleSettings
import modulecheck.parsing.gradle.Block
import modulecheck.parsing.groovy.antlr.GroovyAndroidGradleParser
import modulecheck.parsing.groovy.antlr.GroovyDependencyBlockParser
import modulecheck.parsing.groovy.antlr.GroovyPluginsBlockParser
import modulecheck.parsing.psi.KotlinAndroidGradleParser
import modulecheck.parsing.psi.KotlinDependencyBlockParser
import modulecheck.parsing.psi.KotlinPluginsBlockParser
import modulecheck.parsing.psi.parseJavaFile
import modulecheck.parsing.psi.parseKotlinFile
import modulecheck.project.JvmFile
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ParsingTest {
  /** Checks a build file laid out line for line as [groovy], in either dialect. */
  private fun checkBuildFile(text: String, dependencies: List<Block>, plugins: Block?, android: AndroidGradleSettings) {
    val lines = text.lines()
    val (api, implementation, test) = dependencies[0].declarations
    assertEquals(listOf(3, 0), dependencies.map { it.declarations.size })
    // The second dependencies block has no declarations, and its content is only the newline
    // between its braces.
    assertEquals("\n", dependencies[1].contentString)
    // testImplementation has a null value because "x:y:1" is an external coordinate, not a project
    // path.
    assertEquals(listOf("api", ":a", 7, "implementation", ":b", 8, "testImplementation", null, 10), listOf(api, implementation, test).flatMap { listOf(it.name, it.value, it.line) })
    // The comment above api is attached without its own indent, while the statement keeps its two
    // leading spaces.
    assertEquals("// the api\n  ${lines[6].trim()}", api.statementWithComments)
    // A declaration split over two lines keeps the second line's indentation as is.
    assertEquals(lines[7].trim() + "\n" + lines[8], implementation.text)
    assertEquals(listOf(lines[1].trim() to 2, lines[2].trim() to 3), plugins!!.declarations.map { it.text to it.line })
    // Indices 13 to 17 span "android {" through its closing brace, which leaves out the dotted
    // assignment at index 18.
    assertEquals(lines.subList(13, 18).joinToString("\n"), android.androidBlock!!.fullText)
    assertEquals(listOf("androidResources", "true", 16, "viewBinding", "false", 19), android.assignments.flatMap { listOf(it.name, it.value, it.line) })
  }

  private val groovy = """
    plugins {
      id 'java-library'
      id "org.x" version "1" apply false
    }
    dependencies {
      // the api
      api project(path: ':a')
      implementation(
        project(':b'))
      testImplementation "x:y:1"
    }
    dependencies {
    }
    android {
      buildFeatures {
        androidResources = true
      }
    }
    android.buildFeatures.viewBinding = false
  """.trimIndent()

  @Test
  fun `groovy build files`() = checkBuildFile(
    groovy, GroovyDependencyBlockParser().parse(groovy), GroovyPluginsBlockParser().parse(groovy), GroovyAndroidGradleParser().parse(groovy)
  )

  @Test
  fun `kotlin build files`() {
    // Each replacement stays on its own line, for example `java-library` for id 'java-library', so
    // every index checked above still matches.
    val kotlin = groovy.replace("id 'java-library'", "`java-library`").replace("id \"org.x\"", "id(\"org.x\")")
      .replace("api project(path: ':a')", "api(project(path = \":a\"))").replace("':b'", "\":b\"")
      .replace("testImplementation \"x:y:1\"", "testImplementation(\"x:y:1\")")
    checkBuildFile(kotlin, KotlinDependencyBlockParser().parse(kotlin), KotlinPluginsBlockParser().parse(kotlin), KotlinAndroidGradleParser().parse(kotlin))
  }

  private fun checkSource(file: JvmFile, declarations: Set<String>) {
    assertEquals(declarations, file.declarations)
    val used = listOf("lib.Anything", "other.Thing", "app.Local", "fq.Util", "fq.Other", "app.Outer")
    // Usage comes through the wildcard import lib.*, the explicit import, the same package
    // (Local), a fully qualified call (fq.Util) and the declared Outer. fq.Other is never named,
    // so it is the one false.
    assertEquals(listOf(true, true, true, true, false, true), used.map(file::uses))
  }

  @Test
  fun `kotlin sources`() = checkSource(
    parseKotlinFile("package app\nimport lib.*\nimport other.Thing\nclass Outer { class Nested; object Named }\nfun top() = Local() + fq.Util.call()\nval prop = Outer()"),
    setOf("app.Outer", "app.Outer.Nested", "app.Outer.Named", "app.top", "app.prop")
  )

  @Test
  fun `java sources`() = checkSource(
    parseJavaFile("package app;\nimport lib.*;\nimport other.Thing;\nclass Outer { static class Nested {} Object o = new Local(); int i = fq.Util.call(); Outer self; }"),
    setOf("app.Outer", "app.Outer.Nested")
  )
}
