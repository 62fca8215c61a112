/*
 * Reads each Java source file named on the command line and prints its path, a cyclomatic
 * complexity figure, a nesting level figure, and one line for each variable the declaration
 * visitor collects. The file is read once into a string, so the three parses work on the same
 * text.
 */
package org.ralnerex.aman.metrics;

import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.StaticJavaParser;
import org.ralnerex.aman.metrics.complexity.cyclomatic.CyclomaticParser;
import org.ralnerex.aman.metrics.complexity.nestlevel.NestLevelParser;
import org.ralnerex.aman.metrics.util.var_scope.VaribleDeclarationVisitor;

import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Prints the metrics of each Java file named.
 */
public class Metrics {

    public static void main(String[] args) throws Exception {
        // This setting is static and is applied before any parse, so the later
        // StaticJavaParser.parse call accepts Java 17 syntax.
        StaticJavaParser.getParserConfiguration().setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17);
        for (String file : args) {
            String source = Files.readString(Path.of(file));
            System.out.println(file);
            // Each parser is given its own StringReader, because a reader is used up by the parse
            // that reads it.
            System.out.println("cyclomatic complexity: " + new CyclomaticParser(new StringReader(source)).CompilationUnit());
            System.out.println("nesting level: " + new NestLevelParser(new StringReader(source)).CompilationUnit());
            var visitor = new VaribleDeclarationVisitor();
            StaticJavaParser.parse(source).accept(visitor, null);
            visitor.getVariableList().forEach(System.out::println);
        }
    }
}
