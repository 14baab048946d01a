/*
 * Adapts Groovy's ANTLR4 parser to BuildScript so Groovy build files share the block walks used
 * for Kotlin ones. GroovyScript parses the text once when constructed and exposes the top-level
 * script statements. It answers call, assignment and string queries by searching a statement's
 * subtree. Each parser class builds a new GroovyScript per call and returns one kind of result.
 */
package modulecheck.parsing.groovy.antlr

import groovyjarjarantlr4.v4.runtime.CharStreams
import groovyjarjarantlr4.v4.runtime.CommonTokenStream
import groovyjarjarantlr4.v4.runtime.ParserRuleContext
import groovyjarjarantlr4.v4.runtime.tree.ParseTree
import modulecheck.parsing.gradle.BuildScript
import modulecheck.parsing.gradle.Call
import org.apache.groovy.parser.antlr4.GroovyLangLexer
import org.apache.groovy.parser.antlr4.GroovyLangParser
import org.apache.groovy.parser.antlr4.GroovyParser.AssignmentExprAltContext
import org.apache.groovy.parser.antlr4.GroovyParser.ClosureContext
import org.apache.groovy.parser.antlr4.GroovyParser.PathExpressionContext
import org.apache.groovy.parser.antlr4.GroovyParser.StringLiteralContext
import javax.inject.Inject

/**
 * Lazy pre-order walk: the node itself first, then each child's subtree from left to right.
 */
private fun ParseTree.descendants(): Sequence<ParseTree> =
  sequenceOf(this) + (0 until childCount).asSequence().flatMap { getChild(it).descendants() }

/** A Groovy build file parsed by Groovy's own ANTLR4 parser. */
internal class GroovyScript(text: String) : BuildScript<ParserRuleContext>(text) {
  /**
   * A script with no statements yields an empty list.
   */
  override val statements: List<ParserRuleContext> =
    GroovyLangParser(CommonTokenStream(GroovyLangLexer(CharStreams.fromString(text))))
      .compilationUnit().scriptStatements()?.scriptStatement().orEmpty()

  override fun start(node: ParserRuleContext) = node.start.startIndex
  /**
   * stopIndex is inclusive, so adding one gives the exclusive end that substring needs.
   */
  override fun end(node: ParserRuleContext) = node.stop.stopIndex + 1
  override fun firstToken(node: ParserRuleContext): String = node.start.text

  override fun call(node: ParserRuleContext): Call<ParserRuleContext>? {
    // The first path expression anywhere in the statement is used; null when there is none or its
    // last element has no closure, so `apply plugin: 'x'` is not a call.
    val path = node.descendants().filterIsInstance<PathExpressionContext>().firstOrNull() ?: return null
    val closure = path.pathElement().lastOrNull()?.closureOrLambdaExpression()?.closure() ?: return null
    val statements = closure.blockStatementsOpt()?.blockStatements()?.blockStatement().orEmpty()
    // closure.start is the `{` token and closure.stop the `}`, so the span covers only the text
    // between the braces.
    return Call(path.primary().text, statements, closure.start.stopIndex + 1, closure.stop.startIndex)
  }

  /**
   * The search stops at the first assignment or closure, so an `=` inside a block body doesn't
   * count for the enclosing statement; `android { x = 1 }` gives null here and is handled as a
   * call. The ASSIGN check drops compound forms such as `+=`.
   */
  override fun assignment(node: ParserRuleContext) = node.descendants()
    .firstOrNull { it is AssignmentExprAltContext || it is ClosureContext }
    .let { it as? AssignmentExprAltContext }
    ?.takeIf { it.ASSIGN() != null }
    ?.let { it.expression().text to it.enhancedStatementExpression() }

  /**
   * With a callName, only the first path expression whose primary matches is searched, so
   * `project(':core')` gives `:core`; all leading and trailing single or double quotes are
   * stripped, and null means no string was found.
   */
  override fun firstString(node: ParserRuleContext, callName: String?): String? =
    (if (callName == null) node else node.descendants().filterIsInstance<PathExpressionContext>().firstOrNull { it.primary().text == callName })
      ?.descendants()?.filterIsInstance<StringLiteralContext>()?.firstOrNull()?.text?.trim('\'', '"')
}

/** Parses the `dependencies { }` blocks of a Groovy build file. */
class GroovyDependencyBlockParser @Inject constructor() {
  fun parse(text: String) = GroovyScript(text).dependenciesBlocks()
}

/** Parses the `plugins { }` block of a Groovy build file. */
class GroovyPluginsBlockParser @Inject constructor() {
  fun parse(text: String) = GroovyScript(text).pluginsBlock()
}

/** Parses the android settings of a Groovy build file. */
class GroovyAndroidGradleParser @Inject constructor() {
  fun parse(text: String) = GroovyScript(text).androidSettings()
}
