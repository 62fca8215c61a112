/*
 * Immutable holder for one declaration: its name, its type as text, its kind code, the line it is
 * declared on, and the first and last lines of its scope.
 */
package org.ralnerex.aman.metrics.util.var_scope;

/**
 * A declared variable. Kinds: 0 local variable, 1 parameter, 2 field.
 */
public class Variable {

    private final String name;
    private final String type;
    private final int typeOfVariable;
    private final int declaredLine;
    private final int beginScopeLine;
    private final int endScopeLine;

    public Variable(String name, String type, int typeOfVariable, int declaredLine, int beginScopeLine, int endScopeLine) {
        this.name = name;
        this.type = type;
        this.typeOfVariable = typeOfVariable;
        this.declaredLine = declaredLine;
        this.beginScopeLine = beginScopeLine;
        this.endScopeLine = endScopeLine;
    }

    @Override
    public String toString() {
        return name + " " + type + " kind " + typeOfVariable + " line " + declaredLine + " scope " + beginScopeLine + "-" + endScopeLine;
    }
}
