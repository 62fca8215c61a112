/*
 * Checks the two parsers and the declaration visitor against SOURCE, one small class that holds
 * loops, boolean operators, a switch, a conditional expression and a try/catch. SOURCE also places
 * keywords and a brace inside a string literal and inside a trailing line comment.
 */
package org.ralnerex.aman.metrics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.github.javaparser.StaticJavaParser;
import org.junit.jupiter.api.Test;
import org.ralnerex.aman.metrics.complexity.cyclomatic.CyclomaticParser;
import org.ralnerex.aman.metrics.complexity.nestlevel.NestLevelParser;
import org.ralnerex.aman.metrics.complexity.nestlevel.ParseException;
import org.ralnerex.aman.metrics.util.var_scope.VaribleDeclarationVisitor;

import java.io.StringReader;

class MetricsTest {

    static final String SOURCE = String.join("\n",
            "class A {",
            "  int n;",
            "  A(int n) { }",
            "  void f(java.util.Map<?, ?> m) {",
            "    for (int i = 0; ; ) while (n > 0 && n < 9 || n == 5) n--;",
            "    switch (n) { case 1: n = n > 0 ? 1 : 2; }",
            "    try { if (m == null) n = \"if { for\".length(); } catch (Exception e) { } // while {",
            "  }",
            "}");

    @Test
    void cyclomaticComplexity() throws Exception {
        assertEquals(9, new CyclomaticParser(new StringReader(SOURCE)).CompilationUnit());
    }

    @Test
    void nestingLevel() throws Exception {
        assertEquals(3, new NestLevelParser(new StringReader(SOURCE)).CompilationUnit());
        // A block that is never closed must raise the nest-level parser's ParseException instead
        // of returning a count.
        assertThrows(ParseException.class, () -> new NestLevelParser(new StringReader("class A { {")).CompilationUnit());
    }

    @Test
    void variableScope() {
        var visitor = new VaribleDeclarationVisitor();
        StaticJavaParser.parse(SOURCE).accept(visitor, null);
        // Parameter m comes after f's locals i and e. Kinds follow Variable's codes. The type text
        // prints Map<?,?> with no space.
        assertEquals("[n int kind 2 line 2 scope 1-9, n int kind 1 line 3 scope 3-3, i int kind 0 line 5 scope 5-5, "
                + "e Exception kind 0 line 7 scope 7-7, m java.util.Map<?,?> kind 1 line 4 scope 4-8]", visitor.getVariableList().toString());
    }
}
