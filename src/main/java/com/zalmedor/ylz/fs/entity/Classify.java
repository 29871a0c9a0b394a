/*
 * An immutable pair of a label and a drawable for one classify cell; ClassifyAdapter builds the
 * fixed list and binds both fields.
 */
package com.zalmedor.ylz.fs.entity;

public class Classify {
    public final String classifyName;
    public final int icon;

    public Classify(String classifyName, int icon) {
        this.classifyName = classifyName;
        this.icon = icon;
    }

    public String getClassifyName() {
        return classifyName;
    }
}
