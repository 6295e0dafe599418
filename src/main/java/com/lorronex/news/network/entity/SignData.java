/*
 * Holds points-task statistics as flat int fields, one group per activity: praise, comment,
 * collect, read, answer, share, subscribe and dynamic, each with a count, a times and a score. A
 * list of SignItem rows then gives, per task, the name, the points per time, today's times and
 * today's points. The int fields have getters only, while items has both a getter and a setter.
 */
package com.lorronex.news.network.entity;

import java.util.List;

/**
 * 积分任务统计
 */
public class SignData {
    /**
     * Every int field starts at 0 and has no setter in this class, so code here cannot change it
     * after construction.
     */
    private int praise_count;
    private int praise_times;
    private int praise_score;
    /**
     * The count of this group is named discuss_count, while its times and score use the comment_
     * prefix.
     */
    private int discuss_count;
    private int comment_times;
    private int comment_score;
    private int collect_count;
    private int collect_times;
    private int collect_score;
    private int read_count;
    private int read_times;
    private int read_score;
    private int answer_count;
    private int answer_times;
    private int answer_score;
    private int share_count;
    private int share_times;
    private int share_score;
    /**
     * The count of this group is named order_count, while its times and score use the subscribe_
     * prefix.
     */
    private int order_count;
    private int subscribe_times;
    private int subscribe_score;
    private int dynamic_count;
    private int dynamic_times;
    private int dynamic_score;
    /**
     * Null until set, so a reader must check it before iterating.
     */
    private List<SignItem> items;

    /**
     * 一项任务: 名称、每次积分、今日次数、今日积分
     */
    public static class SignItem {
        private String name;
        private int score;
        private int times;
        /**
         * Stored as given and not computed from score and times here, so it need not match them:
         * score 2 with times 3 does not fill in a sum of 6.
         */
        private int sum;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }
    }

    public int getPraise_count() {
        return praise_count;
    }

    public int getPraise_times() {
        return praise_times;
    }

    public int getPraise_score() {
        return praise_score;
    }

    public int getDiscuss_count() {
        return discuss_count;
    }

    public int getComment_times() {
        return comment_times;
    }

    public int getComment_score() {
        return comment_score;
    }

    public int getCollect_count() {
        return collect_count;
    }

    public int getCollect_times() {
        return collect_times;
    }

    public int getCollect_score() {
        return collect_score;
    }

    public int getRead_count() {
        return read_count;
    }

    public int getRead_times() {
        return read_times;
    }

    public int getRead_score() {
        return read_score;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public int getAnswer_times() {
        return answer_times;
    }

    public int getAnswer_score() {
        return answer_score;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getShare_times() {
        return share_times;
    }

    public int getShare_score() {
        return share_score;
    }

    public int getOrder_count() {
        return order_count;
    }

    public int getSubscribe_times() {
        return subscribe_times;
    }

    public int getSubscribe_score() {
        return subscribe_score;
    }

    public int getDynamic_count() {
        return dynamic_count;
    }

    public int getDynamic_times() {
        return dynamic_times;
    }

    public int getDynamic_score() {
        return dynamic_score;
    }

    public List<SignItem> getItems() {
        return items;
    }

    public void setItems(List<SignItem> items) {
        this.items = items;
    }
}
