/*
 * Turns Kotlin and Java source text into JvmFile summaries of package, declared names, referenced
 * names and wildcard imports, using PSI from the shared Kotlin environment. Both parsers collect
 * raw reference texts from several node kinds. jvmFile strips their whitespace and keeps only
 * plain or dotted names, qualifying simple names with the file's own package.
 */
package modulecheck.parsing.psi

import modulecheck.project.JvmFile
import org.jetbrains.kotlin.com.intellij.lang.java.JavaLanguage
import org.jetbrains.kotlin.com.intellij.psi.PsiClass
import org.jetbrains.kotlin.com.intellij.psi.PsiFileFactory
import org.jetbrains.kotlin.com.intellij.psi.PsiJavaCodeReferenceElement
import org.jetbrains.kotlin.com.intellij.psi.PsiJavaFile
import org.jetbrains.kotlin.psi.KtClassOrObject
import org.jetbrains.kotlin.psi.KtDotQualifiedExpression
import org.jetbrains.kotlin.psi.KtNameReferenceExpression
import org.jetbrains.kotlin.psi.KtNamedDeclaration
import org.jetbrains.kotlin.psi.KtNamedFunction
import org.jetbrains.kotlin.psi.KtProperty
import org.jetbrains.kotlin.psi.KtPsiFactory
import org.jetbrains.kotlin.psi.KtUserType
import org.jetbrains.kotlin.psi.psiUtil.collectDescendantsOfType

/**
 * One segment of letters, digits, underscores or dollar signs.
 */
private val identifier = Regex("""[\w$]+""")
/**
 * Two or more segments joined by dots, such as a.b.C.
 */
private val qualifiedName = Regex("""[\w$]+(\.[\w$]+)+""")

/** Simple [names] are qualified with the package; dotted ones are kept. */
private fun jvmFile(packageName: String, declarations: List<String?>, wildcardImports: List<String>, names: List<String>) = JvmFile(
  packageName,
  declarations.filterNotNull().toSet(),
  names.map { it.filterNot(Char::isWhitespace) }.mapNotNullTo(mutableSetOf()) { name ->
    when {
      // In package a.b, Foo becomes a.b.Foo even if it was imported from elsewhere; in the default
      // package it stays Foo. Text such as List<String> matches neither pattern and is dropped.
      identifier.matches(name) -> if (packageName.isEmpty()) name else "$packageName.$name"
      qualifiedName.matches(name) -> name
      else -> null
    }
  },
  wildcardImports.toSet()
)

fun parseKotlinFile(text: String): JvmFile {
  val file = KtPsiFactory(psiProject).createFile("Source.kt", text)
  // Only top-level functions and properties come from here; classes and objects are collected at
  // any depth below, and null names are removed in jvmFile.
  val topLevel = file.declarations.filter { it is KtNamedFunction || it is KtProperty }.map { (it as KtNamedDeclaration).fqName?.asString() }
  return jvmFile(
    file.packageFqName.asString(),
    file.collectDescendantsOfType<KtClassOrObject>().map { it.fqName?.asString() } + topLevel,
    file.importDirectives.filter { it.isAllUnder }.mapNotNull { it.importedFqName?.asString() },
    file.collectDescendantsOfType<KtNameReferenceExpression>().map { it.getReferencedName() } +
      file.collectDescendantsOfType<KtDotQualifiedExpression>().map { it.text } +
      file.collectDescendantsOfType<KtUserType>().map { it.text }
  )
}

fun parseJavaFile(text: String): JvmFile {
  // The cast assumes the Java language yields a PsiJavaFile.
  val file = PsiFileFactory.getInstance(psiProject).createFileFromText("Source.java", JavaLanguage.INSTANCE, text) as PsiJavaFile
  val references = file.collectDescendantsOfType<PsiJavaCodeReferenceElement>()
  // Each reference contributes both its bare name and its full text, so a.b.C adds C and a.b.C.
  return jvmFile(
    file.packageName,
    file.collectDescendantsOfType<PsiClass>().map { it.qualifiedName },
    file.importList?.allImportStatements.orEmpty().filter { it.isOnDemand }.mapNotNull { it.importReference?.qualifiedName },
    references.mapNotNull { it.referenceName } + references.map { it.text }
  )
}
