/*
 * Caches one message row's message id, view type and sub-views; ChatMessageAdapter.createItemView
 * fills it and the row keeps it as its tag.
 */
package torlatro.yongche.ui.chat;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;

class ChatViewHolder {
    int messageId;
    ImageView sendStateView;
    NetworkImageView imageView;
    View loadingView;
    View errorView;
    int viewType;
    View redTagView;
}
