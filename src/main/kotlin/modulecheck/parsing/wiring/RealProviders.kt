/*
 * Connects the provider interfaces to the Groovy and Kotlin parsers and to source-file parsing.
 * Each build-file provider reads its file on every get and picks a dialect by the `.kts` suffix.
 * Their injected factories hold both parsers and pass themselves to each provider they create.
 * RealJvmFileProvider parses sources through a FileCache, so providers created by one Factory
 * share results.
 */
package modulecheck.parsing.wiring

import modulecheck.parsing.gradle.AndroidGradleSettingsProvider
import modulecheck.parsing.gradle.DependenciesBlocksProvider
import modulecheck.parsing.gradle.PluginsBlockProvider
import modulecheck.parsing.groovy.antlr.GroovyAndroidGradleParser
import modulecheck.parsing.groovy.antlr.GroovyDependencyBlockParser
import modulecheck.parsing.groovy.antlr.GroovyPluginsBlockParser
import modulecheck.parsing.psi.KotlinAndroidGradleParser
import modulecheck.parsing.psi.KotlinDependencyBlockParser
import modulecheck.parsing.psi.KotlinPluginsBlockParser
import modulecheck.parsing.psi.parseJavaFile
import modulecheck.parsing.psi.parseKotlinFile
import modulecheck.project.JvmFile
import modulecheck.project.JvmFileProvider
import modulecheck.project.McProject
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/** Keeps each parsed source file once for a whole run. */
class FileCache @Inject constructor() {
  /**
   * Keyed by File, which compares by path, so a relative and an absolute path to the same file are
   * separate entries.
   */
  private val files = ConcurrentHashMap<File, JvmFile>()

  /**
   * Kotlin's getOrPut on a concurrent map may run parse more than once when two threads race on
   * one file, but only one result is kept.
   */
  fun getOrPut(file: File, parse: () -> JvmFile): JvmFile = files.getOrPut(file, parse)
}

/** Parses `.kt` and `.java` files once per run. */
class RealJvmFileProvider(private val fileCache: FileCache) : JvmFileProvider {
  /**
   * Dispatch is by extension; directories and other files give null, which McProject's walk uses
   * to skip them.
   */
  override fun getOrNull(file: File): JvmFile? = when (file.extension) {
    "kt" -> fileCache.getOrPut(file) { parseKotlinFile(file.readText()) }
    "java" -> fileCache.getOrPut(file) { parseJavaFile(file.readText()) }
    else -> null
  }

  class Factory @Inject constructor(private val fileCache: FileCache) : JvmFileProvider.Factory {
    /**
     * The project and source set are ignored; every provider made here shares this factory's one
     * cache.
     */
    override fun create(project: McProject, sourceSetName: String) = RealJvmFileProvider(fileCache)
  }
}

/** Parses `.kts` files with [kotlin], others with [groovy]. */
private fun <T> File.parse(groovy: (String) -> T, kotlin: (String) -> T): T =
  if (name.endsWith(".kts")) kotlin(readText()) else groovy(readText())

/** Gives the dependencies blocks of one build file. */
class RealDependenciesBlocksProvider(private val buildFile: File, private val factory: Factory) : DependenciesBlocksProvider {
  // The file is read and parsed on every call; BuildFileParser's lazy properties are what keep one
  // result per file.
  override fun get() = buildFile.parse(factory.groovyParser::parse, factory.kotlinParser::parse)

  // The factory passes itself so each provider can reach both parsers.
  class Factory @Inject constructor(val groovyParser: GroovyDependencyBlockParser, val kotlinParser: KotlinDependencyBlockParser) : DependenciesBlocksProvider.Factory {
    override fun create(buildFile: File) = RealDependenciesBlocksProvider(buildFile, this)
  }
}

/** Gives the plugins block of one build file. */
class RealPluginsBlockProvider(private val buildFile: File, private val factory: Factory) : PluginsBlockProvider {
  override fun get() = buildFile.parse(factory.groovyParser::parse, factory.kotlinParser::parse)

  class Factory @Inject constructor(val groovyParser: GroovyPluginsBlockParser, val kotlinParser: KotlinPluginsBlockParser) : PluginsBlockProvider.Factory {
    override fun create(buildFile: File) = RealPluginsBlockProvider(buildFile, this)
  }
}

/** Gives the android settings of one build file. */
class RealAndroidGradleSettingsProvider(private val buildFile: File, private val factory: Factory) : AndroidGradleSettingsProvider {
  override fun get() = buildFile.parse(factory.groovyParser::parse, factory.kotlinParser::parse)

  class Factory @Inject constructor(val groovyParser: GroovyAndroidGradleParser, val kotlinParser: KotlinAndroidGradleParser) : AndroidGradleSettingsProvider.Factory {
    override fun create(buildFile: File) = RealAndroidGradleSettingsProvider(buildFile, this)
  }
}
