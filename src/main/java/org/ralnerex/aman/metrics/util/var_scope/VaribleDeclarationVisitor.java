/*
 * Records every parameter, local variable and field met while JavaParser walks a syntax tree, each
 * as a Variable holding its name, type text, a kind number, the line where it is declared and the
 * first and last lines of its scope. The caller runs this visitor over a tree and then reads the
 * collected list. Each visit adds entries to the same list, so one instance gathers the results of
 * every tree it walks.
 */
package org.ralnerex.aman.metrics.util.var_scope;

import com.github.javaparser.Range;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.CatchClause;
import com.github.javaparser.ast.stmt.ForEachStmt;
import com.github.javaparser.ast.stmt.ForStmt;
import com.github.javaparser.ast.visitor.VoidVisitorAdapter;

import java.util.ArrayList;

public class VaribleDeclarationVisitor extends VoidVisitorAdapter<String> {

    private ArrayList<Variable> varList = new ArrayList<>();

    /**
     * Returns the collected list itself, so later visits still change what the caller holds.
     */
    public ArrayList<Variable> getVariableList() {
        return varList;
    }

    @Override
    public void visit(Parameter n, String arg) {
        // kind 1: parameter; kind 0 for a catch clause's parameter
        int typeOfVariable = 1;

        int declaredLine = n.getRange().get().begin.line;

        // A parameter's scope is its parent's whole range, such as a method or catch clause, so it
        // can begin before the declared line.
        Node block = n.getParentNode().get();
        int beginScopeLine = block.getRange().get().begin.line;
        int endScopeLine = block.getRange().get().end.line;

        if (block instanceof CatchClause) typeOfVariable = 0;

        Variable v = new Variable(n.getName().getIdentifier(), n.getType().asString(), typeOfVariable, declaredLine, beginScopeLine, endScopeLine);
        varList.add(v);

        // Passing on to the children keeps the walk going, so declarations nested below this node
        // are recorded too.
        super.visit(n, arg);
    }

    @Override
    public void visit(VariableDeclarator n, String arg) {
        // kind 0: local variable, kind 2: field
        int typeOfVariable = 0;

        int declaredLine = n.getRange().get().begin.line;
        int beginScopeLine = declaredLine;
        int endScopeLine;

        Node block = n.getParentNode().get();

        if (block instanceof FieldDeclaration) {
            typeOfVariable = 2;
            // A field is visible across the whole declaring type, so its scope spans that type's
            // range, not the lines after the declaration.
            block = block.getParentNode().get();
            beginScopeLine = block.getRange().get().begin.line;
        } else
            // a local variable lives until the end of its enclosing block or loop
            while (!(block instanceof BlockStmt || block instanceof ForStmt || block instanceof ForEachStmt))
                block = block.getParentNode().get();


        endScopeLine = block.getRange().get().end.line;


        Variable v = new Variable(n.getName().getIdentifier(), n.getType().asString(), typeOfVariable, declaredLine, beginScopeLine, endScopeLine);
        varList.add(v);

        super.visit(n, arg);
    }
}
