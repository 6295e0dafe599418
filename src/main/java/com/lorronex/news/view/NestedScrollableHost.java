/*
 * Subclasses the common widget of the same name and adds no behaviour; both constructors pass the
 * context and attributes straight to the parent.
 */
package com.lorronex.news.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The news module's name for {@link com.lorronex.common.widget.NestedScrollableHost}.
 */
public class NestedScrollableHost extends com.lorronex.common.widget.NestedScrollableHost {

    public NestedScrollableHost(Context context) {
        super(context);
    }

    /**
     * Android calls this two-argument form when it inflates the view from XML.
     */
    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
