package modulecheck.parsing.gradle

/** A `name { }` call: its name, its statements and the span inside its braces. */
class Call<N>(val name: String, val statements: List<N>, val contentStart: Int, val contentEnd: Int)

/** A build file's syntax tree in one dialect, with the walks that the Groovy and Kotlin parsers share. */
abstract class BuildScript<N>(val text: String) {
  abstract val statements: List<N>
  abstract fun start(node: N): Int
  abstract fun end(node: N): Int
  abstract fun firstToken(node: N): String

  /** The call when [node] is `name { }`. */
  abstract fun call(node: N): Call<N>?

  /** The left side's text and the right side when [node] is `left = right`. */
  abstract fun assignment(node: N): Pair<String, N>?

  /** The first string literal in [node], or in its first call to [callName]. */
  abstract fun firstString(node: N, callName: String?): String?

  /** Each top-level `name { }` block, a declaration for each statement with its [value]. */
  fun blocks(name: String, value: (N) -> String?): List<Block> = statements.mapNotNull { node ->
    call(node)?.takeIf { it.name == name }?.let { call ->
      block(node, call, call.statements.map { declaration(it, firstToken(it), value(it)) })
    }
  }

  fun androidSettings(): AndroidGradleSettings {
    var androidBlock: Block? = null
    val assignments = mutableListOf<Declaration>()
    fun visit(nodes: List<N>, inAndroid: Boolean): Unit = nodes.forEach { node ->
      val assignment = assignment(node)
      val call = call(node)
      if (assignment != null) {
        val (left, right) = assignment
        if (inAndroid || left.startsWith("android.")) {
          assignments += declaration(node, left.substringAfterLast('.'), text.substring(start(right), end(right)))
        }
      } else if (call != null && (inAndroid || call.name == "android")) {
        if (!inAndroid) androidBlock = block(node, call, emptyList())
        visit(call.statements, true)
      }
    }
    visit(statements, false)
    return AndroidGradleSettings(androidBlock, assignments)
  }

  private fun block(node: N, call: Call<N>, declarations: List<Declaration>) = Block(
    text.substring(start(node), end(node)), text.substring(call.contentStart, call.contentEnd), declarations
  )

  /** A declaration of [node], with the comment lines directly above it. */
  private fun declaration(node: N, name: String, value: String?): Declaration {
    val start = start(node)
    var lineStart = text.lastIndexOf('\n', start - 1) + 1
    var from = start
    while (lineStart > 0) {
      val previousStart = text.lastIndexOf('\n', lineStart - 2) + 1
      val previous = text.substring(previousStart, lineStart - 1)
      val trimmed = previous.trim()
      if (!trimmed.startsWith("//") && !trimmed.startsWith("/*") && !trimmed.startsWith("*")) break
      lineStart = previousStart
      from = previousStart + previous.indexOf(trimmed)
    }
    val line = text.substring(0, start).count { it == '\n' } + 1
    return Declaration(name, value, text.substring(start, end(node)), text.substring(from, end(node)), line)
  }
}
