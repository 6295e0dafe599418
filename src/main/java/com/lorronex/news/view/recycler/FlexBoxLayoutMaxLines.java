/*
 * Caps the flex lines this layout manager works with at maxLine by cutting down the list the
 * superclass returns. setMaxLine keeps its own copy of the value so the override can read it.
 */
package com.lorronex.news.view.recycler;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * FlexboxLayoutManager that lays out at most maxLine lines; items past them are not shown.
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayoutManager {

    private int maxLine = NOT_SET;

    public FlexBoxLayoutMaxLines(Context context) {
        super(context);
    }

    @Override
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        super.setMaxLine(maxLine);
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        if (maxLine > 0 && flexLines.size() > maxLine) {
            flexLines.subList(maxLine, flexLines.size()).clear();
        }
        return flexLines;
    }
}
