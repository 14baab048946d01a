package modulecheck.parsing.gradle

/** A `name { }` call and the span inside its braces. */
class Call<N>(val name: String, val statements: List<N>, val contentStart: Int, val contentEnd: Int)

/** A build file's syntax tree, with the walks both dialects share. */
abstract class BuildScript<N>(val text: String) {
  abstract val statements: List<N>
  abstract fun start(node: N): Int
  abstract fun end(node: N): Int
  abstract fun firstToken(node: N): String

  /** The call when [node] is `name { }`. */
  abstract fun call(node: N): Call<N>?

  /** The left text and right node of `left = right`. */
  abstract fun assignment(node: N): Pair<String, N>?

  /** The first string in [node], or in its first [callName] call. */
  abstract fun firstString(node: N, callName: String?): String?

  fun dependenciesBlocks() = blocks("dependencies") { firstString(it, "project") }
  /**
   * Only the first top-level plugins block is kept.
   */
  fun pluginsBlock() = blocks("plugins") { firstString(it, null) }.firstOrNull()

  /**
   * Only top-level statements are searched; a block of the same name nested inside another call is
   * ignored.
   */
  private fun blocks(name: String, value: (N) -> String?): List<Block> = statements.mapNotNull { node ->
    call(node)?.takeIf { it.name == name }?.let { call ->
      block(node, call, call.statements.map { declaration(it, firstToken(it), value(it)) })
    }
  }

  fun androidSettings(): AndroidGradleSettings {
    var androidBlock: Block? = null
    val assignments = mutableListOf<Declaration>()
    // Inside android every assignment counts and nested calls are walked too; outside it, only
    // android. assignments and android calls are taken.
    fun visit(nodes: List<N>, inAndroid: Boolean): Unit = nodes.forEach { node ->
      val assignment = assignment(node)
      val call = call(node)
      if (assignment != null) {
        val (left, right) = assignment
        if (inAndroid || left.startsWith("android.")) {
          // The name keeps only the last segment and the value is the right side's source text:
          // android.compileSdk = 31 gives compileSdk and 31.
          assignments += declaration(node, left.substringAfterLast('.'), text.substring(start(right), end(right)))
        }
      } else if (call != null && (inAndroid || call.name == "android")) {
        // Nested calls are walked but not kept; with two top-level android blocks the last one
        // replaces the first.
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

  /** A declaration with the comment lines above it. */
  private fun declaration(node: N, name: String, value: String?): Declaration {
    val start = start(node)
    val above = text.substring(0, start).lines()
    // The last element is the start of the statement's own line, so it is skipped; a blank line
    // ends the run of comment lines.
    val comments = above.dropLast(1).takeLastWhile { line -> listOf("//", "/*", "*").any { line.trim().startsWith(it) } }
    // Steps back over the indent and each comment line plus its newline, then forward to the first
    // comment's text. E.g. "  // a\n  foo()" with start 9 gives 9 - 2 - 7 + 2 = 2.
    val from = if (comments.isEmpty()) start else start - above.last().length - comments.sumOf { it.length + 1 } + comments[0].indexOf(comments[0].trim())
    // The line is 1-based: a statement on the first line has one element above it.
    return Declaration(name, value, text.substring(start, end(node)), text.substring(from, end(node)), above.size)
  }
}
