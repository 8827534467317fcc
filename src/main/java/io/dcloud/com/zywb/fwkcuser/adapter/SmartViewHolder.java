/*
 * A RecyclerView row holder that forwards taps on the whole row to an
 * AdapterView.OnItemClickListener and gives rows with no background the theme's selectable
 * (pressed-state) background. Its chainable setters find a child view by id, where 0 means the row
 * itself. They change text, text colour, visibility or image only when that view is of the
 * expected widget type, and silently skip it otherwise. Images can be set directly from a drawable
 * resource, or loaded by Glide from a URL or drawable id using the caller's Context.
 */
package io.dcloud.com.zywb.fwkcuser.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * May be null; onClick then does nothing.
     */
    private final AdapterView.OnItemClickListener mListener;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView);
        mListener = listener;
        itemView.setOnClickListener(this);
        // Only a row with no background gets the theme background, so a background set in the
        // layout is kept.
        if (itemView.getBackground() == null) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is read before the background changes so the exact values can be put back
            // afterwards.
            int paddingTop = itemView.getPaddingTop();
            int paddingBottom = itemView.getPaddingBottom();
            int paddingLeft = itemView.getPaddingLeft();
            int paddingRight = itemView.getPaddingRight();
            // With resolveRefs true, resourceId holds the drawable to use. If the theme lacks the
            // attribute, the background stays null but the padding is still restored.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            // Setting a background resource resets padding, so restore it
            itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        }

    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // getAdapterPosition returns a negative NO_POSITION while the item is removed or
            // layout is pending, so such taps are dropped.
            int position = getAdapterPosition();
            if (position >= 0) {
                // No AdapterView exists here, so the parent argument is null and listeners must
                // not use it. getItemId gives NO_ID unless the adapter has stable ids.
                mListener.onItemClick(null, v, position, getItemId());
            }

        }
    }

    /**
     * Passing 0 targets the row view itself, e.g. text(0, "x") sets the text when the row root is
     * a TextView.
     */
    private View findViewById(@IdRes int id) {
        return id == 0 ? itemView : itemView.findViewById(id);
    }

    /**
     * Each setter returns this for chaining. A missing view (null) or one of another type fails
     * instanceof and is left unchanged.
     */
    public SmartViewHolder text(@IdRes int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }
    /**
     * textColor is an already resolved colour value; textColorId takes a colour resource id
     * instead.
     */
    public SmartViewHolder changecolor(@IdRes int id, int textColor) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
        return this;
    }
    /**
     * This acts only on a TextView. ivhide and show do the same for ImageView and LinearLayout.
     * visibility is a View visibility constant such as View.GONE.
     */
    public SmartViewHolder hide(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            view.setVisibility(visibility);
        }
        return this;
    }
    public SmartViewHolder ivhide(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            view.setVisibility(visibility);
        }
        return this;
    }
    public SmartViewHolder show(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view instanceof LinearLayout) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /**
     * An int second argument picks this overload, so the number is treated as a string resource
     * id, not as text to show.
     */
    public SmartViewHolder text(@IdRes int id, @StringRes int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    /**
     * The colour resource is resolved through the view's own Context, so theme-dependent colour
     * lists follow that view.
     */
    public SmartViewHolder textColorId(@IdRes int id, @ColorRes int resId) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), resId));


        }
        return this;
    }

    /**
     * Sets the drawable synchronously, unlike the Context overloads, which let Glide load it.
     */
    public SmartViewHolder image(@IdRes int id, @DrawableRes int resId) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);

        }
        return this;
    }

    /**
     * Glide loads asynchronously, tied to the given Context's lifecycle, and fills the view when
     * the load finishes.
     */
    public SmartViewHolder image(@IdRes int id, String url, Context context) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            Glide.with(context).load(url).into((ImageView) view);
        }
        return this;
    }

    public SmartViewHolder image(@IdRes int id, int drawableId, Context context) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            Glide.with(context).load(drawableId).into((ImageView) view);
        }
        return this;
    }

}
