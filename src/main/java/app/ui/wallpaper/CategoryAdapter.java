/*
 * A RecyclerView adapter that inflates row_category for each CategoryItem, loads its image with
 * Glide and shows its categoryId as the title. Taps go through the optional callback, which the
 * owner sets after it builds the adapter. The list is used by reference, so whoever changes it
 * must notify the adapter.
 */
package app.ui.wallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garleDex.R;

import java.util.ArrayList;

import app.model.CategoryItem;

/**
 * Vertical list of category cards. A tap on a card reports its position with type 1.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * The context is used only to start Glide loads for the rows.
     */
    public final Context context;
    /**
     * The adapter keeps the caller's list, not a copy.
     */
    public final ArrayList<CategoryItem> categories;
    /**
     * While this is null, taps on cards are ignored.
     */
    public CategoryClickCallback callback;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryHolder holder, int position) {
        CategoryItem item = categories.get(position);
        // The title text comes straight from the item's categoryId.
        holder.title.setText(item.categoryId);
        // The same drawable is shown while the image loads and when the load fails, including for
        // a null URL.
        Glide.with(context).load(item.imageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_default_image).error(R.drawable.ic_default_image))
                .into(holder.image);
        // A new listener replaces the old one each time a recycled row is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The position is read at tap time, so it stays right after items move. It can
                    // be NO_POSITION (-1) if the row is being removed.
                    callback.onItemClick(holder.getAdapterPosition(), view, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * The action argument lets a listener tell what kind of tap this was, and this adapter always
     * sends 1.
     */
    public interface CategoryClickCallback {
        void onItemClick(int position, View view, int action);
    }

    /**
     * The holder looks up the image and title views once, so each bind skips findViewById.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        CategoryHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgCategory);
            title = itemView.findViewById(R.id.txtCategoryName);
        }
    }
}
