package modulecheck.parsing.wiring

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
  private val files = ConcurrentHashMap<File, JvmFile>()

  fun getOrPut(file: File, parse: () -> JvmFile): JvmFile = files.getOrPut(file, parse)
}

/** Parses `.kt` files with Kotlin PSI and `.java` files with Java PSI, through the run's [FileCache]. */
class RealJvmFileProvider(private val fileCache: FileCache) : JvmFileProvider {
  override fun getOrNull(file: File): JvmFile? = when (file.extension) {
    "kt" -> fileCache.getOrPut(file) { parseKotlinFile(file.readText()) }
    "java" -> fileCache.getOrPut(file) { parseJavaFile(file.readText()) }
    else -> null
  }

  class Factory @Inject constructor(private val fileCache: FileCache) : JvmFileProvider.Factory {
    override fun create(project: McProject, sourceSetName: String) = RealJvmFileProvider(fileCache)
  }
}
