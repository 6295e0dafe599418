/*
 * Provides comment helpers: a request signature, an authorization header value, and a bottom-sheet
 * dialog for writing comments. showInput builds the dialog from a CommentConfigModel. Text typed
 * in the box, or an emoji tapped in the grid, is sent through the config's view model as a comment
 * or a reply, depending on the config's reply type. The nested EmotionsAdapter fills the
 * five-column emoji grid and reports taps back to showInput through OnItemClickLitener.
 */
package com.lorronex.news.utils;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronex.common.utils.ImageLoadUtile;
import com.lorronex.common.utils.KeyboardUtils;
import com.lorronex.common.utils.ToastUtils;
import com.lorronex.common.utils.Utils;
import com.lorronex.news.R;
import com.lorronex.news.model.CommentConfigModel;
import com.lorronex.news.network.entity.EmotionEntity;
import com.lorronex.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论工具
 */
public class CommentUtils {
    private static final CommentUtils ITEM = new CommentUtils();

    private CommentUtils() {
    }

    public static CommentUtils getITEM() {
        return ITEM;
    }

    /**
     * 获取sig 值
     */
    public static String getSig(String text) {
        // The input is the fixed prefix, then the constant below, then text, joined in that order
        // before hashing. Changing any piece or the order changes the MD5 digest.
        String s = "ucs";
        s += "YOUR_APP_SECRET";
        s += text;
        String sigMd5 = MD5Utils.getMD5Code(s);
        Log.d("s", sigMd5);
        return sigMd5;
    }

    /**
     * 获取authorization
     */
    public static String getAuthorization(String gid) {
        // Builds "ucs:" followed by gid, for example "ucs:42".
        String s = "ucs";
        s += ":";
        s += gid;
        // Base64.DEFAULT adds line breaks, so "ucs:42" encodes to "dWNzOjQy" plus a newline.
        // Stripping \r and \n leaves a single-line value that can go in a header.
        String authorize = Base64.encodeToString(s.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        return authorize;
    }

    /**
     * 显示评论弹窗
     */
    public void showInput(CommentConfigModel config) {
        final Dialog mBottomDialog = new Dialog(config.getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(config.getContext()).inflate(R.layout.layout_comment_dialog, null);
        mBottomDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels. Window gravity then pins it to
        // the bottom.
        layoutParams.width = config.getContext().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = mBottomDialog.getWindow().getAttributes();
        lp.alpha = 1f; //设置本身透明度
        mBottomDialog.getWindow().setAttributes(lp);
        TextView sendBtn = (TextView) mBottomDialog.findViewById(R.id.comment_commit);
        TextView emotionsCommit = (TextView) mBottomDialog.findViewById(R.id.comment_emotions_commit);
        EditText editText = (EditText) mBottomDialog.findViewById(R.id.comment_editText);
        RecyclerView imagesList = (RecyclerView) mBottomDialog.findViewById(R.id.emotions_list);
        // Focus is requested as the dialog is built, so the text box is active when the sheet
        // appears.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Anything over 500 characters is cut to the first 500, and the caret moves to the
                // end. Setting the text fires this callback again, but at length 500 the check
                // fails, so there is no loop.
                if (charSequence.length() > 500) {
                    editText.setText(charSequence.toString().substring(0, 500));
                    editText.setSelection(500);
                    ToastUtils.showShort("最多可评论500字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button shows the full theme colour when there is text and the 30%
                // variant when the box is empty.
                if (editText.length() > 0) {
                    sendBtn.setBackgroundColor(ContextCompat.getColor(config.getContext(), R.color.theme_color));
                } else {
                    sendBtn.setBackgroundColor(ContextCompat.getColor(config.getContext(), R.color.theme_color_30));
                }
            }
        });
        sendBtn.setOnClickListener(view -> {
            // Empty input does nothing, and the dialog stays open. Text is sent with the flag
            // false, which separates it from the emoji path that passes true.
            if (editText.getText().toString().length() > 0) {
                switch (config.getArticleReplyComm()) {
                    case ARTICLE_COMM:
                        //发送评论
                        config.getViewModel().sendComment(config.getNewsModel(), editText.getText().toString(), false);
                        break;
                    case ARTICLE_REPLY_COMM:
                        //发送回复评论
                        config.getViewModel().sendArticleReplyComment(config.getNewsModel(), config.getId(), editText.getText().toString(), false);
                        break;
                    default:
                        break;
                }

                // Any other reply type sends nothing, yet the keyboard is still hidden and the
                // dialog still closes.
                KeyboardUtils.hideKeyboard(editText);
                mBottomDialog.dismiss();
            }


        });
        // Switches between text mode and emoji mode. Showing the grid hides the text box and the
        // send button, hides the keyboard, and changes the button label. Switching back restores
        // them.
        emotionsCommit.setOnClickListener(view11 -> {
            if (imagesList.getVisibility() != View.VISIBLE) {
                imagesList.setVisibility(View.VISIBLE);
                sendBtn.setVisibility(View.GONE);
                editText.setVisibility(View.GONE);
                emotionsCommit.setText(R.string.context_text);
                KeyboardUtils.hideKeyboard(editText);

            } else {
                emotionsCommit.setText(R.string.emoj_text);

                sendBtn.setVisibility(View.VISIBLE);
                editText.setVisibility(View.VISIBLE);
                imagesList.setVisibility(View.GONE);
            }
        });
        // The emoji toggle appears only when the config has at least one emotion. The grid uses
        // five columns with 2dp, 2dp and 14dp spacing values.
        if (config.getEmotionEntities() != null && config.getEmotionEntities().size() > 0) {
            emotionsCommit.setVisibility(View.VISIBLE);
            imagesList.setLayoutManager(new GridLayoutManager(config.getContext(), 5));
            imagesList.addItemDecoration(new GridSpaceItemDecoration(5, Utils.dp2px(config.getContext(), 2),
                    Utils.dp2px(config.getContext(), 2), Utils.dp2px(config.getContext(), 14), false));
            EmotionsAdapter imagesAdapter = new EmotionsAdapter(config.getEmotionEntities());
            // A tap sends the emoji's key from EmojiUtils right away, using the same reply-type
            // switch as the text path, and then closes the dialog.
            imagesAdapter.setOnItemClickLitener((holder, newsListEntity, position) -> {
                switch (config.getArticleReplyComm()) {
                    case ARTICLE_COMM:
                        //发送评论
                        config.getViewModel().sendComment(config.getNewsModel(), EmojiUtils.getInstance().getEmojiKey(newsListEntity), true);
                        break;
                    case ARTICLE_REPLY_COMM:
                        //发送回复评论
                        config.getViewModel().sendArticleReplyComment(config.getNewsModel(), config.getId(), EmojiUtils.getInstance().getEmojiKey(newsListEntity), true);
                        break;
                    default:
                        break;
                }
                mBottomDialog.dismiss();
            });
            imagesList.setAdapter(imagesAdapter);
        } else {
            emotionsCommit.setVisibility(View.GONE);
        }

        mBottomDialog.show();

    }

    /**
     * Callback through which EmotionsAdapter reports the tapped holder, its emotion and its
     * position.
     */
    interface OnItemClickLitener {
        void onItemClick(EmotionsAdapter.EmotionsHolder holder, EmotionEntity newsListEntity, int position);
    }

    class EmotionsAdapter extends RecyclerView.Adapter<EmotionsAdapter.EmotionsHolder> {
        /**
         * The adapter copies the list it is given, so later changes to the config's list do not
         * reach the grid.
         */
        private final List<EmotionEntity> dataList = new ArrayList<>();
        private OnItemClickLitener mOnItemClickLitener;

        public EmotionsAdapter(List<EmotionEntity> data) {
            // addAll would fail on null. showInput creates the adapter only after checking for
            // null and an empty list.
            dataList.addAll(data);
        }

        public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
            this.mOnItemClickLitener = mOnItemClickLitener;
        }

        @Override
        public EmotionsAdapter.EmotionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_image_item, parent, false);
            return new EmotionsHolder(v);
        }

        @Override
        public void onBindViewHolder(EmotionsAdapter.EmotionsHolder holder, int position) {
            // Loads the emotion's image from its URL. The click handler uses the position captured
            // at bind time, and the title view is always hidden.
            ImageLoadUtile.display(holder.mImageView, dataList.get(position).getImageUrl());

            //点击事件
            holder.mImageView.setOnClickListener(view -> {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder, dataList.get(position), position);
                }
            });
            holder.mTextView.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            // The item count is fixed at construction because dataList is never changed
            // afterwards.
            return dataList.size();
        }

        class EmotionsHolder extends RecyclerView.ViewHolder {
            private final ImageView mImageView;
            private final TextView mTextView;

            public EmotionsHolder(View itemView) {
                super(itemView);
                // Both views come from layout_image_item, which is inflated in onCreateViewHolder.
                mImageView = (ImageView) itemView.findViewById(R.id.logo_iv);
                mTextView = (TextView) itemView.findViewById(R.id.title_tv);
            }
        }
    }


}
