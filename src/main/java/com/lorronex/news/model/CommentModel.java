package com.lorronex.news.model;

import java.io.Serializable;

/**
 * 评论
 */
public class CommentModel implements Serializable {
}
