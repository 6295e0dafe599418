package com.lorronex.news.fragment;

/**
 * Detail page of an activity story: its web page, which may ask the app for the logged-in user,
 * with share in the top bar and no toolbar.
 */
public class ActivityViewFragment extends HrefDetailFragment {

    @Override
    protected boolean showTools() {
        return false;
    }
}
