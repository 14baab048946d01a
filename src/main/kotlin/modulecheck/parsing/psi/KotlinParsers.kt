package modulecheck.parsing.psi

import modulecheck.parsing.gradle.BuildScript
import modulecheck.parsing.gradle.Call
import org.jetbrains.kotlin.cli.common.CLIConfigurationKeys
import org.jetbrains.kotlin.cli.common.messages.MessageCollector
import org.jetbrains.kotlin.cli.jvm.compiler.EnvironmentConfigFiles
import org.jetbrains.kotlin.cli.jvm.compiler.KotlinCoreEnvironment
import org.jetbrains.kotlin.com.intellij.openapi.util.Disposer
import org.jetbrains.kotlin.com.intellij.psi.PsiElement
import org.jetbrains.kotlin.config.CompilerConfiguration
import org.jetbrains.kotlin.lexer.KtTokens
import org.jetbrains.kotlin.psi.KtBinaryExpression
import org.jetbrains.kotlin.psi.KtCallExpression
import org.jetbrains.kotlin.psi.KtExpression
import org.jetbrains.kotlin.psi.KtPsiFactory
import org.jetbrains.kotlin.psi.KtScriptInitializer
import org.jetbrains.kotlin.psi.KtStringTemplateExpression
import org.jetbrains.kotlin.psi.psiUtil.collectDescendantsOfType
import javax.inject.Inject

/** The PSI project of this JVM's one Kotlin environment. */
internal val psiProject by lazy {
  // Compiler messages are discarded rather than printed.
  val configuration = CompilerConfiguration().apply { put(CLIConfigurationKeys.MESSAGE_COLLECTOR_KEY, MessageCollector.NONE) }
  // The disposable is not kept, so nothing disposes the environment; lazy makes every parse in
  // this JVM share one project.
  KotlinCoreEnvironment.createForProduction(Disposer.newDisposable(), configuration, EnvironmentConfigFiles.JVM_CONFIG_FILES).project
}

/** A Kotlin DSL build file parsed by Kotlin PSI. */
internal class KotlinScript(text: String) : BuildScript<KtExpression>(text) {
  /**
   * The .kts name makes this a script; its top-level statements are wrapped as initializers, and
   * unwrapping lets call and assignment see the expression itself.
   */
  override val statements: List<KtExpression> = KtPsiFactory(psiProject).createFile("build.gradle.kts", text)
    .script?.blockExpression?.statements.orEmpty().map { (it as? KtScriptInitializer)?.body ?: it }

  override fun start(node: KtExpression) = node.textRange.startOffset
  override fun end(node: KtExpression) = node.textRange.endOffset
  /**
   * Follows first children down to a leaf: for implementation(project(":a")) this is
   * implementation.
   */
  override fun firstToken(node: KtExpression): String = generateSequence<PsiElement>(node) { it.firstChild }.last().text

  override fun call(node: KtExpression): Call<KtExpression>? {
    // Only a direct call counts; a.b { } is a dot-qualified expression and gives null.
    val call = node as? KtCallExpression ?: return null
    // The last lambda argument is the block; a call without one is not a block.
    val literal = call.lambdaArguments.lastOrNull()?.getLambdaExpression()?.functionLiteral ?: return null
    val statements = literal.bodyExpression?.statements.orEmpty()
    // Without a closing brace the content runs to the node's end.
    return Call(call.calleeExpression?.text.orEmpty(), statements, literal.lBrace.textRange.endOffset, literal.rBrace?.textRange?.startOffset ?: end(node))
  }

  /**
   * Only plain = counts; += and the other operators are skipped.
   */
  override fun assignment(node: KtExpression) = (node as? KtBinaryExpression)
    ?.takeIf { it.operationToken == KtTokens.EQ }
    ?.let { it.left!!.text to it.right!! }

  /**
   * Only double quotes are trimmed: "a" gives a. Template text stays as written, so "$x" gives $x.
   */
  override fun firstString(node: KtExpression, callName: String?): String? =
    (if (callName == null) node else node.collectDescendantsOfType<KtCallExpression> { it.calleeExpression?.text == callName }.firstOrNull())
      ?.collectDescendantsOfType<KtStringTemplateExpression>()?.firstOrNull()?.text?.trim('"')
}

/** Parses the `dependencies { }` blocks of a Kotlin DSL build file. */
class KotlinDependencyBlockParser @Inject constructor() {
  fun parse(text: String) = KotlinScript(text).dependenciesBlocks()
}

/** Parses the `plugins { }` block of a Kotlin DSL build file. */
class KotlinPluginsBlockParser @Inject constructor() {
  fun parse(text: String) = KotlinScript(text).pluginsBlock()
}

/** Parses the android settings of a Kotlin DSL build file. */
class KotlinAndroidGradleParser @Inject constructor() {
  fun parse(text: String) = KotlinScript(text).androidSettings()
}
