/*
 * Binds R.layout.activity_config_game into a typed object: a LinearLayout root holding a
 * RecyclerView and a subtitle TextView. inflate creates the tree and delegates to bind, which must
 * find both children by id before the private constructor runs.
 */
package com.torlavan.alpha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlavan.alpha.R;

public final class ActivityConfigGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvConfigGame;

    @NonNull
    public final TextView tvConfigGameSubtitle;

    private ActivityConfigGameBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConfigGame,
            @NonNull TextView tvConfigGameSubtitle) {
        this.rootView = rootView;
        this.rvConfigGame = rvConfigGame;
        this.tvConfigGameSubtitle = tvConfigGameSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches manually afterwards. A true
        // attachToParent with a null parent therefore throws from addView.
        View root = inflater.inflate(R.layout.activity_config_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConfigGameBinding bind(@NonNull View rootView) {
        int id;
        // Only two lookups guard construction. rv_config_game is checked first, so if both views
        // are missing the message names it.
        missingId: {
            id = R.id.rv_config_game;
            RecyclerView rvConfigGame = ViewBindings.findChildViewById(rootView, id);
            if (rvConfigGame == null) {
                break missingId;
            }

            id = R.id.tv_config_game_subtitle;
            TextView tvConfigGameSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigGameSubtitle == null) {
                break missingId;
            }

            // Casting the root to LinearLayout ties this binding to layouts whose top element is
            // that type; any other type throws ClassCastException.
            return new ActivityConfigGameBinding((LinearLayout) rootView, rvConfigGame, tvConfigGameSubtitle);
        }
        // The exception carries the resource name rather than the raw integer id, which lets the
        // missing view be found in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
