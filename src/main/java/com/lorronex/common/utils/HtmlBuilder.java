/*
 * Builds a complete HTML page for an article as one string, which a WebView can load from the
 * app's bundled assets. The constructor calls init, which picks a layout by type and builds a
 * skeleton page full of literal {…} tokens. The chained setters store field values, HTML-escaping
 * everything except the body content. build then swaps every token for a filled fragment, or for
 * an empty string when the matching value is null or empty. The skeleton never changes, so build
 * can be called again after more setters.
 */
package com.lorronex.common.utils;

import android.text.TextUtils;

public class HtmlBuilder {
    /**
     * Layout selectors passed to the constructor. Any other int gets the default layout: a
     * date/source row under the titles and a horizontal rule before the body.
     */
    public final int TYPE_EPAPER = 1;
    public final int TYPE_LIVE_VIDEO = 2;
    public final int TYPE_PROFILE = 3;
    private String preface;
    private String source;
    private String date;
    private String author;
    private String editor;
    private String reporter;
    /**
     * Stored unescaped, so it is inserted into the page as markup, unlike every other text field.
     */
    private String content;
    private String title;
    private String firstTitle;
    private String secondTitle;
    private String correspondent;
    private String proofreader;
    private String cartographer;
    private String otherAuthor;
    /**
     * Only setMediaHtml sets this, so the statement block appears only on pages that have a media
     * card.
     */
    private String statement;
    /**
     * The skeleton page that init produces. build reads it but never reassigns it.
     */
    private String htmlBuilder;
    /**
     * Stays null unless setMediaHtml runs, and then build replaces the media token with an empty
     * string.
     */
    private MediaHtml mediaHtml;
    private int mType;

    /**
     * Tokens are matched with literal String.replace. Each ends in a closing brace, so "{content}"
     * cannot match inside "{content_source}", and "{title}" cannot match inside "{first_title}".
     */
    private final String HTML_CONTENT_SOURCE = "{content_source}";
    private final String HTML_CONTENT_EDITOR = "{content_editor}";
    /**
     * Filled with the sum of readNumber and shareReadNumber, not readNumber alone.
     */
    private final String DATA_READ_COUNT = "{content_read_count}";
    private final String HTML_CONTENT_AUTHOR = "{content_author}";
    private final String HTML_CONTENT_REPORTER = "{content_reporter}";
    private final String HTML_CONTENT_PROOFREADER = "{content_proofreader}";
    private final String HTML_CONTENT_READ_NUMBER = "{read_number}";
    private final String HTML_CONTENT_CARTOGRAPHER = "{content_cartographer}";
    private final String HTML_CONTENT_CORRESPONDENT = "{content_correspondent}";
    private final String HTML_CONTENT_AUTHOR_OTHER = "{content_author_other}";
    private final String HTML_CONTENT_DATE = "{content_date}";
    private final String HTML_CONTENT = "{content}";
    private final String HTML_FIRST_TITLE = "{first_title}";
    private final String HTML_TITLE = "{title}";
    private final String HTML_SECOND_TITLE = "{second_title}";
    private final String HTML_ROW_DATE_SOURCE = "{row_date_source}";
    private final String HTML_EPAPER_SOURCE_DATE = "{epaper_source_date}";
    private final String HTML_PREFACE = "{epaper_preface}";
    private final String HTML_MEDIA = "{media_layout}";
    private final String HTML_MEDIA_NAME = "{media_name}";
    private final String HTML_MEDIA_PROFILE = "{media_profile}";
    private final String HTML_MEDIA_LOGO = "{media_logo}";
    private final String BODY_HTML_START = "<div class=\"content\">";
    private final String BODY_HTML_END = "</div>";
    private final String FIRST_TITLE_HTML = "<div class=\"firstTitle\">" + HTML_FIRST_TITLE + "</div>";
    private final String TITLE_HTML = "<div class=\"title\">" + HTML_TITLE + "</div>";
    private final String CONTENT_HTML = "<div style=\"font-size: 21px\">" + HTML_CONTENT + "</div>";
    private final String PREFACE_TITLE_HTML = "<div class=\"preface\">" + HTML_PREFACE + "</div>";
    private final String SECOND_TITLE_HTML = "<div class=\"firstTitle\">" + HTML_SECOND_TITLE + "</div>";
    /**
     * The inner source and date tokens are filled inside this fragment before the generic source
     * and date tokens are replaced. That way the later, generic replacements find nothing left
     * inside it.
     */
    private final String EPAPER_DATE_SOURCE_HTML = "<div style=\"display: flex;\">" +
            "<div class=\"editorName\">" + HTML_CONTENT_SOURCE + "</div>" +
            "<div class=\"editorName\">" + HTML_CONTENT_DATE + "</div>" +
            "</div>";
    /**
     * Flex space-between puts the date at the left edge and the source at the right.
     */
    private final String DATE_SOURCE_HTML = "<div style=\"display: flex;justify-content: space-between;\">\n" +
            "        <div class=\"editorName\">" + HTML_CONTENT_DATE + "</div>\n" +
            "                <div class=\"editorName\">" + HTML_CONTENT_SOURCE + "</div>\n" +
            "    </div>";
    private final String LIVE_STATUS_HTML = "<img class=\"liveLogo\" src=\"file:///android_asset/icon_live_after.png\">";
    /**
     * On a load error the handler is cleared before the fallback image is set, so a failing
     * fallback cannot fire onerror again.
     */
    private final String MEDIA_CARD_HTML = "<div class = \"media-layout\">\n" +
            "  <div class=\"logo-layout\">\n" +
            "   <img src=\"" + HTML_MEDIA_LOGO + "\" class=\"logo\" onerror=\"this.onerror=null;this.src='file:///android_asset/default.png';\" id=\"media_logo\">\n" +
            "  </div>\n" +
            "  <div class=\"media-name-layout\">\n" +
            "    <div class=\"media-name\">" + HTML_MEDIA_NAME + "</div>\n" +
            "  </div>\n" +
            "  <div class=\"media-btn-layout \">\n" +
            "    <div class=\"follow-btn\" id=\"follow_btn\">订阅</div>\n" +
            "  </div>\n" +
            "</div>";

    private final String CONTENT_SOURCE_HTML = "<div class=\"editorName\">来源：" + HTML_CONTENT_SOURCE + "</div>";
    private final String CONTENT_DATE_HTML = "<div class=\"editorName\">" + HTML_CONTENT_DATE + "</div>";
    private final String CONTENT_EDITOR_HTML = "<div class=\"editorName\">编辑：" + HTML_CONTENT_EDITOR + "</div>";
    /**
     * A label plus the combined read count. build appends it after the body whenever content is
     * non-empty.
     */
    private final String HTML_READ_COUNT = "<div class=\"readCount\" >阅读量：" + DATA_READ_COUNT + "</div>";
    private final String CONTENT_AUTHOR_HTML = "<div class=\"editorName\">作者：" + HTML_CONTENT_AUTHOR + "</div>";
    private final String CONTENT_REPORTER_HTML = "<div class=\"editorName\">记者：" + HTML_CONTENT_REPORTER + "</div>";
    private final String CONTENT_AUTHOR_OTHER_HTML = "<div class=\"editorName\">" + HTML_CONTENT_AUTHOR_OTHER + "</div>";
    private final String CONTENT_PROOFREADER_HTML = "<div class=\"editorName\">校对：" + HTML_CONTENT_PROOFREADER + "</div>";
    private final String READ_NUMBER = "<div class=\"editorName\" color: #1B1F22; border-radius: 4px;" +
            "  style=\"background:#F5F5F7;width: 40%;border-radius: 4px;height:30px;display: flex;align-items: center;font-size: 14px;padding: 10px;padding-left: 15px;padding-right: 15px;margin-top:40px;\">" + "阅读 " + HTML_CONTENT_READ_NUMBER + "</div>";
    private final String CONTENT_CARTOGRAPHER_HTML = "<div class=\"editorName\">美术设计：" + HTML_CONTENT_CARTOGRAPHER + "</div>";
    private final String CONTENT_CORRESPONDENT_HTML = "<div class=\"editorName\">通讯员：" + HTML_CONTENT_CORRESPONDENT + "</div>";
    private final String LINE_HTML = "<hr>";
    private final String HTML_STATEMENT = "{statement}";
    /**
     * The large top margin separates the statement from the contributor lines above it.
     */
    private final String STATEMENT_HTML = "<div class=\"editorName\" style=\"margin-top: 60px;\">" + HTML_STATEMENT + "</div>";
    private int readNumber;
    private int shareReadNumber;
    /**
     * Read by init, so it must already be set when init runs. It adds a standalone read-count
     * token to the skeleton and chooses the first branch of build.
     */
    private boolean isContentEmptyOrNull = false;//内容为空

    /**
     * Leaves isContentEmptyOrNull false, so the skeleton gets no standalone read-count token.
     */
    public HtmlBuilder(int type) {
        mType = type;
        init(type);
    }

    /**
     * The flag is assigned before init because init reads it while building the skeleton.
     */
    public HtmlBuilder(int type, boolean isContentEmptyOrNull) {
        mType = type;
        this.isContentEmptyOrNull = isContentEmptyOrNull;
        init(type);
    }

    /**
     * Escapes HTML-special characters, so names and titles show as text rather than markup. Null
     * passes through, and build treats it the same as empty.
     */
    private static String encode(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    public HtmlBuilder setPreface(String preface) {
        this.preface = encode(preface);
        return this;
    }

    /**
     * Besides the card data, this also sets the fixed statement text, so calling it adds two
     * blocks to the page. Each call creates a fresh card, replacing any earlier one.
     */
    public HtmlBuilder setMediaHtml(String logo, String name, String profile) {
        mediaHtml = new MediaHtml();
        mediaHtml.setLogo(encode(logo));
        mediaHtml.setName(encode(name));
        mediaHtml.setProfile(encode(profile));
        statement = "特别声明：本文为示例客户端“示例号”作者上传并发布，仅代表作者观点，示例客户端仅提供信息发布平台。未经许可，不得转载。";
        return this;
    }

    public HtmlBuilder setCorrespondent(String correspondent) {
        this.correspondent = encode(correspondent);
        return this;
    }

    public HtmlBuilder setProofreader(String proofreader) {
        this.proofreader = encode(proofreader);
        return this;
    }

    public HtmlBuilder setCartographer(String cartographer) {
        this.cartographer = encode(cartographer);
        return this;
    }

    public HtmlBuilder setOtherAuthor(String otherAuthor) {
        this.otherAuthor = encode(otherAuthor);
        return this;
    }

    public HtmlBuilder setReporter(String reporter) {
        this.reporter = encode(reporter);
        return this;
    }

    /**
     * Not passed through encode, so callers supply ready HTML for the body.
     */
    public HtmlBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public HtmlBuilder setSource(String source) {
        this.source = encode(source);
        return this;
    }

    public HtmlBuilder setDate(String date) {
        this.date = encode(date);
        return this;
    }

    public HtmlBuilder setAuthor(String author) {
        this.author = encode(author);
        return this;
    }

    public HtmlBuilder setEditor(String editor) {
        this.editor = encode(editor);
        return this;
    }

    public HtmlBuilder setTitle(String title) {
        this.title = encode(title);
        return this;
    }

    public HtmlBuilder setFirstTitle(String firstTitle) {
        this.firstTitle = encode(firstTitle);
        return this;
    }

    public HtmlBuilder setSecondTitle(String secondTitle) {
        this.secondTitle = encode(secondTitle);
        return this;
    }

    /**
     * Shown alone wherever the read-number token appears, and added to shareReadNumber for the
     * read-count label. Both default to 0, so the label shows 0 if neither is set.
     */
    public HtmlBuilder setReadNumber(int readNumber) {
        this.readNumber = readNumber;
        return this;
    }

    /**
     * Added to readNumber for the displayed count. For example, 120 and 30 make the label show
     * 150.
     */
    public HtmlBuilder setShareReadNumber(int readCount) {
        this.shareReadNumber = readCount;
        return this;
    }

    /**
     * Appends the head and then body tokens in display order. Tokens left out for a type, such as
     * the preface for non-e-paper layouts, simply have nothing to replace in build.
     */
    private void init(int type) {
        StringBuilder templateHtml = new StringBuilder();
        // The base element makes relative URLs inside the content resolve against the
        // environment-dependent base URL.
        templateHtml.append("<!DOCTYPE html>")
                .append("<html>")
                .append("<head>")
                .append("<base href=\"").append(OperatingEnvironmentUtil.getBaseHtmlUrl()).append("\" />")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">")
                .append("<link rel=\"stylesheet\" type=\"text/css\" href = \"file:///android_asset/news.css\">")
                .append("<script src=\"file:///android_asset/js/common.js\"></script>")
                .append("</head>").append("<body>");
        // Only e-paper pages get a preface above the titles.
        if (TYPE_EPAPER == type) {
            templateHtml.append(HTML_PREFACE);
        }
        // Live-video pages show the live icon first.
        if (TYPE_LIVE_VIDEO == type) {
            templateHtml.append(LIVE_STATUS_HTML);
        }
        templateHtml.append(HTML_FIRST_TITLE);
        templateHtml.append(HTML_TITLE);
        templateHtml.append(HTML_SECOND_TITLE);
        // Live-video pages get no date/source row here; their source and date go below the
        // contributors instead.
        if (TYPE_EPAPER == type) {
            templateHtml.append(HTML_EPAPER_SOURCE_DATE);
        } else if (TYPE_LIVE_VIDEO != type) {
            templateHtml.append(HTML_ROW_DATE_SOURCE);
        }
        templateHtml.append(HTML_MEDIA);

        // The profile layout omits the rule between the header and the body. build also omits the
        // rule after the body for this type.
        if (TYPE_PROFILE != type) {
            templateHtml.append(LINE_HTML);
        }
        templateHtml.append(HTML_CONTENT);

        // The read count sits right after the body position. build fills this token in only its
        // first branch, by the final read-count replacement.
        if (isContentEmptyOrNull) {
            templateHtml.append(HTML_READ_COUNT);
        }
        if (TYPE_LIVE_VIDEO == type) {
            templateHtml.append(HTML_CONTENT_SOURCE);
        }
        // Contributor lines appear in this order. Each one disappears when its value is null or
        // empty.
        templateHtml.append(HTML_CONTENT_REPORTER);
        templateHtml.append(HTML_CONTENT_CORRESPONDENT);
        templateHtml.append(HTML_CONTENT_AUTHOR);
        templateHtml.append(HTML_CONTENT_AUTHOR_OTHER);
        templateHtml.append(HTML_CONTENT_CARTOGRAPHER);
        templateHtml.append(HTML_CONTENT_EDITOR);
        templateHtml.append(HTML_CONTENT_PROOFREADER);
        if (TYPE_LIVE_VIDEO == type) {
            templateHtml.append(HTML_CONTENT_DATE);
        }
        // Placed last in the body, so the statement follows every contributor line.
        templateHtml.append(HTML_STATEMENT);

        // The scripts load after all markup, so the elements they use, such as the logo and follow
        // button ids, already exist.
        templateHtml.append("<script src=\"file:///android_asset/js/video.js\"></script>")
                .append("<script src=\"file:///android_asset/js/media.js\"></script>")
                .append("</body>")
                .append("</html>");

        // Built once here. Setters called later affect only build, never the layout.
        htmlBuilder = templateHtml.toString();
    }

    /**
     * 拼接
     */
    public String build() {
        // This branch differs from the one below only in its final replacement, which fills the
        // standalone read-count token that init added for this flag.
        if (isContentEmptyOrNull) {
            String html = htmlBuilder;
            String mediaContains = "";
            // Missing logo falls back to the bundled default image, and a missing name becomes two
            // spaces, so the card keeps its shape.
            if (null != mediaHtml) {
                mediaContains = MEDIA_CARD_HTML.replace(HTML_MEDIA_LOGO, TextUtils.isEmpty(mediaHtml.getLogo()) ? "file:///android_asset/default.png" : mediaHtml.getLogo())
                        .replace(HTML_MEDIA_NAME, TextUtils.isEmpty(mediaHtml.getName()) ? "  " : mediaHtml.getName())
                        .replace(HTML_MEDIA_PROFILE, TextUtils.isEmpty(mediaHtml.getProfile()) ? "  " : mediaHtml.getProfile());
            }

            // Order matters. Composite fragments like the media card, the body with its read
            // count, and the two date/source rows are inserted with their own tokens already
            // filled. Only then are the generic source and date tokens replaced, which affect the
            // live-video footer. For an e-paper page with date D, the row shows the fixed
            // publication label followed by "&nbsp;|&nbsp;D", and with no date it shows only the
            // label.
            return html.replace(HTML_MEDIA, mediaContains)
                    .replace(HTML_FIRST_TITLE, TextUtils.isEmpty(firstTitle) ? "" : FIRST_TITLE_HTML.replace(HTML_FIRST_TITLE, firstTitle))
                    .replace(HTML_TITLE, TextUtils.isEmpty(title) ? "" : TITLE_HTML.replace(HTML_TITLE, title))
                    .replace(HTML_PREFACE, TextUtils.isEmpty(preface) ? "" : PREFACE_TITLE_HTML.replace(HTML_PREFACE, preface))
                    .replace(HTML_SECOND_TITLE, TextUtils.isEmpty(secondTitle) ? "" : SECOND_TITLE_HTML.replace(HTML_SECOND_TITLE, secondTitle))
                    .replace(HTML_CONTENT_EDITOR, TextUtils.isEmpty(editor) ? "" : CONTENT_EDITOR_HTML.replace(HTML_CONTENT_EDITOR, editor))
                    .replace(HTML_CONTENT_AUTHOR, TextUtils.isEmpty(author) ? "" : CONTENT_AUTHOR_HTML.replace(HTML_CONTENT_AUTHOR, author))
                    .replace(HTML_CONTENT_REPORTER, TextUtils.isEmpty(reporter) ? "" : CONTENT_REPORTER_HTML.replace(HTML_CONTENT_REPORTER, reporter))
                    .replace(HTML_CONTENT_CARTOGRAPHER, TextUtils.isEmpty(cartographer) ? "" : CONTENT_CARTOGRAPHER_HTML.replace(HTML_CONTENT_CARTOGRAPHER, cartographer))
                    .replace(HTML_CONTENT_PROOFREADER, TextUtils.isEmpty(proofreader) ? "" : CONTENT_PROOFREADER_HTML.replace(HTML_CONTENT_PROOFREADER, proofreader))
                    .replace(HTML_CONTENT_CORRESPONDENT, TextUtils.isEmpty(correspondent) ? "" : CONTENT_CORRESPONDENT_HTML.replace(HTML_CONTENT_CORRESPONDENT, correspondent))
                    .replace(HTML_CONTENT_AUTHOR_OTHER, TextUtils.isEmpty(otherAuthor) ? "" : CONTENT_AUTHOR_OTHER_HTML.replace(HTML_CONTENT_AUTHOR_OTHER, otherAuthor))
                    .replace(HTML_CONTENT, TextUtils.isEmpty(content) ? "" : (content + HTML_READ_COUNT.replace(DATA_READ_COUNT, String.valueOf(readNumber + shareReadNumber)) + (TYPE_PROFILE != mType ? LINE_HTML : "")))
                    .replace(HTML_EPAPER_SOURCE_DATE, EPAPER_DATE_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, "示例刊物 ")
                            .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : "&nbsp;|&nbsp;" + date))
                    .replace(HTML_ROW_DATE_SOURCE, DATE_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(source) ? "" : ("来源：" + source))
                            .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : date))
                    .replace(HTML_STATEMENT, TextUtils.isEmpty(statement) ? "" : STATEMENT_HTML.replace(HTML_STATEMENT, statement))
                    .replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(source) ? "" : CONTENT_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, source))
                    .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : CONTENT_DATE_HTML.replace(HTML_CONTENT_DATE, date))
                    .replace(HTML_CONTENT_READ_NUMBER, String.valueOf(readNumber))
                    .replace(DATA_READ_COUNT, String.valueOf((readNumber + shareReadNumber)));
        }

        // Reached when the flag is false. The skeleton then has no standalone read-count token,
        // and the only count is the one attached to a non-empty body.
        String html = htmlBuilder;
        String mediaContains = "";
        if (null != mediaHtml) {
            mediaContains = MEDIA_CARD_HTML.replace(HTML_MEDIA_LOGO, TextUtils.isEmpty(mediaHtml.getLogo()) ? "file:///android_asset/default.png" : mediaHtml.getLogo())
                    .replace(HTML_MEDIA_NAME, TextUtils.isEmpty(mediaHtml.getName()) ? "  " : mediaHtml.getName())
                    .replace(HTML_MEDIA_PROFILE, TextUtils.isEmpty(mediaHtml.getProfile()) ? "  " : mediaHtml.getProfile());
        }

        // Same order as above. An empty body removes the read-count label and the trailing rule
        // along with it, since both travel inside the body replacement.
        return html.replace(HTML_MEDIA, mediaContains)
                .replace(HTML_FIRST_TITLE, TextUtils.isEmpty(firstTitle) ? "" : FIRST_TITLE_HTML.replace(HTML_FIRST_TITLE, firstTitle))
                .replace(HTML_TITLE, TextUtils.isEmpty(title) ? "" : TITLE_HTML.replace(HTML_TITLE, title))
                .replace(HTML_PREFACE, TextUtils.isEmpty(preface) ? "" : PREFACE_TITLE_HTML.replace(HTML_PREFACE, preface))
                .replace(HTML_SECOND_TITLE, TextUtils.isEmpty(secondTitle) ? "" : SECOND_TITLE_HTML.replace(HTML_SECOND_TITLE, secondTitle))
                .replace(HTML_CONTENT_EDITOR, TextUtils.isEmpty(editor) ? "" : CONTENT_EDITOR_HTML.replace(HTML_CONTENT_EDITOR, editor))
                .replace(HTML_CONTENT_AUTHOR, TextUtils.isEmpty(author) ? "" : CONTENT_AUTHOR_HTML.replace(HTML_CONTENT_AUTHOR, author))
                .replace(HTML_CONTENT_REPORTER, TextUtils.isEmpty(reporter) ? "" : CONTENT_REPORTER_HTML.replace(HTML_CONTENT_REPORTER, reporter))
                .replace(HTML_CONTENT_CARTOGRAPHER, TextUtils.isEmpty(cartographer) ? "" : CONTENT_CARTOGRAPHER_HTML.replace(HTML_CONTENT_CARTOGRAPHER, cartographer))
                .replace(HTML_CONTENT_PROOFREADER, TextUtils.isEmpty(proofreader) ? "" : CONTENT_PROOFREADER_HTML.replace(HTML_CONTENT_PROOFREADER, proofreader))
                .replace(HTML_CONTENT_CORRESPONDENT, TextUtils.isEmpty(correspondent) ? "" : CONTENT_CORRESPONDENT_HTML.replace(HTML_CONTENT_CORRESPONDENT, correspondent))
                .replace(HTML_CONTENT_AUTHOR_OTHER, TextUtils.isEmpty(otherAuthor) ? "" : CONTENT_AUTHOR_OTHER_HTML.replace(HTML_CONTENT_AUTHOR_OTHER, otherAuthor))
                .replace(HTML_CONTENT, TextUtils.isEmpty(content) ? "" : (content + HTML_READ_COUNT.replace(DATA_READ_COUNT, String.valueOf((readNumber + shareReadNumber))) + (TYPE_PROFILE != mType ? LINE_HTML : "")))
                .replace(HTML_EPAPER_SOURCE_DATE, EPAPER_DATE_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, "示例刊物 ")
                        .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : "&nbsp;|&nbsp;" + date))
                .replace(HTML_ROW_DATE_SOURCE, DATE_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(source) ? "" : ("来源：" + source))
                        .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : date))
                .replace(HTML_STATEMENT, TextUtils.isEmpty(statement) ? "" : STATEMENT_HTML.replace(HTML_STATEMENT, statement))
                .replace(HTML_CONTENT_SOURCE, TextUtils.isEmpty(source) ? "" : CONTENT_SOURCE_HTML.replace(HTML_CONTENT_SOURCE, source))
                .replace(HTML_CONTENT_DATE, TextUtils.isEmpty(date) ? "" : CONTENT_DATE_HTML.replace(HTML_CONTENT_DATE, date))
                .replace(HTML_CONTENT_READ_NUMBER, String.valueOf(readNumber));
    }

    /**
     * Holds the already-escaped card values from setMediaHtml. build reads them, substituting
     * defaults when a value is empty.
     */
    public class MediaHtml {
        private String logo;
        private String name;
        private String profile;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProfile() {
            return profile;
        }

        public void setProfile(String profile) {
            this.profile = profile;
        }

    }
}
