/*
 * Holds a points total with no setter, so outside code can only fill it through reflection.
 */
package com.lorronex.news.network.entity;

/**
 * 我的积分
 */
public class IntegralEntity {
    private int points;

    public int getPoints() {
        return points;
    }
}
