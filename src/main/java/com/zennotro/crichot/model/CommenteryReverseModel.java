package com.zennotro.crichot.model;

/** The element type of LiveCommentryFragment's reverseModels list, which nothing fills. */
public class CommenteryReverseModel {
}
