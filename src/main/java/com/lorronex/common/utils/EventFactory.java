/*
 * Posts app-wide notifications through LiveEventBus. Every event goes to the single channel keyed
 * by EventModel's class, so each subscriber receives all event types and must switch on getType.
 * One shared factory instance offers one sender per event. Each sender wraps its payload in an
 * EventModel, whose chain of constructors fills the unused fields with null, false or 0.
 */
package com.lorronex.common.utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;

public class EventFactory {
    private static final EventFactory EVENT_FACTORY = new EventFactory();

    private EventFactory() {
    }

    public static EventFactory getEventFactory() {
        return EVENT_FACTORY;
    }

    /**
     * 切换主页面标签
     */
    public void getTabMain(int tabIndex) {
        // The tab index travels in the number field, while the id is null.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.TURN_TAB, tabIndex));
    }

    /**
     * 刷新字体
     */
    public void refreshFontSize() {
        // The single-string constructor puts this text in the id field, not in value, so receivers
        // must read it with getId.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.FONT_SIZE, "FONT_SIZE"));
    }

    /**
     * 刷新评论
     */
    public void refreshCommentEvent() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.REFRESH_COMMENT, "REFRESH_COMMENT"));
    }

    /**
     * 发送 ACCESS_POINTS 事件
     */
    public void sendAccessPoints(int points) {
        // The points travel in the number field, read with getNumber.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.ACCESS_POINTS, points));
    }

    /**
     * 隐藏主页
     */
    public void sendHideMain() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.HIDE_MAIN, "hide"));
    }

    /**
     * 显示主页
     */
    public void sendShowMain() {
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.SHOW_MAIN, "show"));
    }

    /**
     * 刷新关注状态
     */
    public void refreshFollowMedia(String id, boolean followMedia) {
        // Carries both the item id and the new follow flag, while value is null and number is 0.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.FOLLOW_MEDIA, id, followMedia));
    }

    public void refreshFollow() {
        // Posts REFRESH with an empty, not null, id.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.REFRESH, ""));
    }
    public void refreshTheme(){
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.THEME, ""));
    }
    public void sendProfile(String profile) {
        // The profile text lands in the id field, so receivers must read it with getId rather than
        // getValue.
        LiveEventBus.get(EventModel.class).post(new EventModel(EventType.SEND_PROFILE, profile));
    }
    public enum EventType {
        TURN_TAB,
        FONT_SIZE,
        FOLLOW_MEDIA,
        REFRESH,
        ACCESS_POINTS,
        HIDE_MAIN,
        SHOW_MAIN,
        REFRESH_COMMENT,
        THEME,
        SEND_PROFILE
    }

    /**
     * All constructors are private, so only the factory's senders create these models. None of
     * those senders pass a value, so getValue returns null for every event posted here.
     */
    public class EventModel implements LiveEvent {
        private final EventType type;
        private final String id;
        private final String value;
        private final boolean follow;
        private final int number;

        private EventModel(EventType type, String id, boolean follow) {
            this(type, id, null, follow);
        }

        private EventModel(EventType type, String id) {
            this(type, id, null);
        }

        /**
         * Delegates to the (type, id, number) form, which leaves the id and value null and follow
         * false.
         */
        private EventModel(EventType type, int number) {
            this(type, null, number);
        }

        private EventModel(EventType type, String id, int number) {
            this(type, id, null, false, number);
        }

        private EventModel(EventType type, String id, String value) {
            this(type, id, value, false);
        }

        private EventModel(EventType type, String id, String value, boolean follow) {
            this(type, id, value, follow, 0);
        }

        /**
         * Every other constructor ends here, so this is the only place the final fields are
         * assigned.
         */
        private EventModel(EventType type, String id, String value, boolean follow, int number) {
            this.type = type;
            this.id = id;
            this.value = value;
            this.follow = follow;
            this.number = number;
        }

        public EventType getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isFollow() {
            return follow;
        }

        public int getNumber() {
            return number;
        }
    }

}
