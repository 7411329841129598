/*
 * RecyclerView adapter that shows a list of day strings, each row being a text label beside an
 * icon whose background gets tinted. The row position chooses the icon color, text color and
 * typeface. Field initializers call TypeFaceProvider.getInstance(), so that provider must be
 * initialized before an adapter is constructed. The Context given to the constructor supplies the
 * display metrics that turn the fixed dp text size into pixels at bind time.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> daysList;
    /**
     * This field is not reset per bind. A position that takes the default case keeps the color
     * left by the most recently bound row.
     */
    public int imgColor = 0;
    public Typeface rLight = TypeFaceProvider.getInstance().getRobotoLight();
    public Typeface rLightItalic = TypeFaceProvider.getInstance().getRobotoLightItalic();
    public Typeface rMedium = TypeFaceProvider.getInstance().getRobotoMedium();
    public Typeface rRegular = TypeFaceProvider.getInstance().getRobotoRegular();
    public Typeface rThin = TypeFaceProvider.getInstance().getRobotoThin();
    public Typeface typeface;
    /**
     * Text size in dp. Its only other assignment also sets 6, so every row uses 6dp.
     */
    public int size = 6;
    public Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_item, parent, false);
        return new FertDaysViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView fertDay = ((FertDaysViewHolder) holder).fertDay;
        ImageView fertIcon = ((FertDaysViewHolder) holder).fertIcon;
        fertDay.setText(daysList.get(position));
        // Reset to regular on every bind so that the bold face set for positions 2 or 3 does not
        // carry over into rows bound later.
        this.typeface = TypeFaceProvider.getInstance().getRobotoRegular();
        // Positions 0, 1 and 4 get #CBCBCB text; 0 gets icon #FAE4EC and 1 and 4 get #F8BCD0.
        // Positions 2 and 3 get #A2A2A2 text, icon #D62161 and bold. Any other position changes
        // neither text color nor imgColor.
        switch (position) {
            case 0:
                fertDay.setTextColor(Color.parseColor("#CBCBCB"));
                imgColor = Color.parseColor("#FAE4EC");
                break;
            case 1:
            case 4:
                imgColor = Color.parseColor("#F8BCD0");
                fertDay.setTextColor(Color.parseColor("#CBCBCB"));
                break;
            case 2:
            case 3:
                this.imgColor = Color.parseColor("#D62161");
                fertDay.setTextColor(Color.parseColor("#A2A2A2"));
                size = 6;
                this.typeface = TypeFaceProvider.getInstance().getRobotoBold();
                break;
            default:
                break;
        }
        fertDay.setTypeface(typeface);

        // mutate() gives this view its own drawable state, so setColor does not tint other views
        // that share the same background resource. The cast requires the layout's icon background
        // to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) fertIcon.getBackground().mutate();
        drawable.setColor(imgColor);

        // Converts size from dp to pixels with the context's display metrics and applies it in px
        // units. For example, 6dp at density 2.0 becomes 12px.
        fertDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, mContext.getResources().getDisplayMetrics()));

    }

    /**
     * daysList is kept by reference, not copied. mContext supplies the display metrics used in
     * onBindViewHolder.
     */
    public DaysAdapter(List<String> daysList, Context mContext) {
        this.mContext = mContext;
        this.daysList = daysList;
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so changes made to that list show up only after a
        // notify call.
        return daysList.size();
    }

    /**
     * Holds the row's text and icon views, looked up once per inflated view so that binding does
     * not repeat findViewById.
     */
    public class FertDaysViewHolder extends RecyclerView.ViewHolder {
        public TextView fertDay;
        public ImageView fertIcon;

        public FertDaysViewHolder(View itemView) {
            super(itemView);
            fertDay = (TextView) itemView.findViewById(R.id.fertDay);
            fertIcon = (ImageView) itemView.findViewById(R.id.fertIcon);

        }
    }
}
