package com.lorronex.news.fragment;

/**
 * Card reading list (/card/news/list/fgt) that ActivityFlyingCard shows: the stories of the
 * column given as "param", read and paged as in the reading column.
 */
public class CardNewsFragment extends ReadNewsPaperFragment {
}
