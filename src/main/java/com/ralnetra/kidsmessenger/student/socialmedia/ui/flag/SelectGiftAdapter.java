/*
 * Displays purchased gifts as cards with an icon, a price and a count, and forwards card taps as
 * adapter positions to a FlagClickListener. Binding maps each gift id to a bundled mipmap icon,
 * then fills the price and count text. The ViewHolder also offers showText and hideText, which
 * toggle those labels and run a 200 ms scale animation for callers to drive. Clicks reach the
 * listener only when one has been set.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.flag;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;

import java.util.List;

public class SelectGiftAdapter extends RecyclerView.Adapter<SelectGiftAdapter.ViewHolder> {

  private final List<PurchasedGiftsBean> data;
  private RecyclerView parentRecycler;
  public FlagClickListener flagClick;

  public SelectGiftAdapter(List<PurchasedGiftsBean> data) {
    this.data = data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    parentRecycler = recyclerView;
  }

  public void setFlagClickListener(FlagClickListener flagClick) {
    this.flagClick = flagClick;
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int pos) {
    PurchasedGiftsBean data = this.data.get(pos);
    long giftId = data.getGiftId();
    long priceValue = data.getPriceValue();
    int giftSize = data.getGiftSize();
    // Ids 9 through 16 each have their own icon. Any other id leaves imgSrc at 0 when it is handed
    // to Glide.
    int imgSrc = 0;
    if (giftId == 9) {
      imgSrc = R.mipmap.icon_vlog_gift_list_09;
    } else if (giftId == 10) {
      imgSrc = R.mipmap.icon_vlog_gift_list_10;
    } else if (giftId == 11) {
      imgSrc = R.mipmap.icon_vlog_gift_list_11;
    } else if (giftId == 12) {
      imgSrc = R.mipmap.icon_vlog_gift_list_12;
    } else if (giftId == 13) {
      imgSrc = R.mipmap.icon_vlog_gift_list_13;
    } else if (giftId == 14) {
      imgSrc = R.mipmap.icon_vlog_gift_list_14;
    } else if (giftId == 15) {
      imgSrc = R.mipmap.icon_vlog_gift_list_15;
    } else if (giftId == 16) {
      imgSrc = R.mipmap.icon_vlog_gift_list_16;
    }
    Glide.with(viewHolder.itemView.getContext())
        .load(imgSrc)
        .into(viewHolder.imageView);
    // The price goes into the view named cityName. Concatenating with an empty string turns the
    // long into text, so 250 becomes "250".
    viewHolder.cityName.setText(priceValue + "");
    // Counts above 99 are capped in the label: 150 shows "x99+", while 99 shows "x99" and 0 shows
    // "x0".
    if (giftSize > 99) {
      viewHolder.tvGiftNum.setText("x99+");
    } else {
      viewHolder.tvGiftNum.setText("x" + giftSize);
    }
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.item_gift_card, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView imageView;
    private TextView cityName;
    private TextView tvGiftNum;
    private View idItemLayout;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      imageView = itemView.findViewById(R.id.city_image);
      cityName = itemView.findViewById(R.id.city_name);
      tvGiftNum = itemView.findViewById(R.id.tv_gift_num);
      idItemLayout = itemView.findViewById(R.id.container);
      idItemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (v.getId() == R.id.container) {
        if (flagClick != null) {
          // Only the position is reported, unlike ForecastAdapter's listener, which also passes a
          // name.
          flagClick.flagClick(getAdapterPosition());
        }
      }
    }

    /**
     * Acts on the holder passed in, which need not be this one. The labels appear only in the end
     * action, after scaleX and scaleY reach 1 over 200 ms. When pos is 0 the count stays hidden
     * while the price shows.
     */
    public void showText(final ViewHolder holder, int pos) {
      holder.imageView.animate().scaleX(1)
          .withEndAction(new Runnable() {
            @Override
            public void run() {
              holder.cityName.setVisibility(View.VISIBLE);
              if (pos == 0) {
                holder.tvGiftNum.setVisibility(View.INVISIBLE);
              } else {
                holder.tvGiftNum.setVisibility(View.VISIBLE);
              }
            }
          }).scaleY(1)
          .setDuration(200)
          .start();
    }

    /**
     * The labels hide at once, before the scale animation starts, whereas showText reveals them
     * only after its animation ends.
     */
    public void hideText() {
      cityName.setVisibility(View.INVISIBLE);
      tvGiftNum.setVisibility(View.INVISIBLE);
      imageView.animate().scaleX(1.0f)
          .scaleY(1.0f)
          .setDuration(200)
          .start();
    }
  }

  public interface FlagClickListener {

    void flagClick(int position);
  }


}
