/*
 * Shows a list of Forecast items as icon cards in a RecyclerView and reports taps to a
 * FlagClickListener. Binding loads each item's icon with Glide and stores the Forecast on the
 * card's container as a view tag. The holder's click handler reads that tag back, so a tap reports
 * the item last bound to that card. Taps are dropped when no listener is set, and for the
 * "ambassador" entry unless the account flag reads "true".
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
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.util.List;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ViewHolder> {

  private final List<Forecast> data;
  public FlagClickListener flagClick;

  public ForecastAdapter(List<Forecast> data) {
    this.data = data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public void setFlagClickListener(FlagClickListener flagClick) {
    this.flagClick = flagClick;
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int pos) {
    // The local name shadows the list field and holds only the item at pos.
    Forecast data = this.data.get(pos);
    Glide.with(viewHolder.itemView.getContext())
        .load(data.getCityIcon())
        .into(viewHolder.imageView);
    // The tag is keyed by R.id.body_tag so onClick can recover the Forecast without a position
    // lookup. Rebinding a recycled card overwrites it.
    viewHolder.idItemLayout.setTag(R.id.body_tag,data);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    View view = LayoutInflater
        .from(parent.getContext())
        .inflate(R.layout.item_flag_card, parent, false);
    return new ViewHolder(view);
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView imageView;
    public TextView textView;
    public View idItemLayout;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      imageView = (ImageView) itemView.findViewById(R.id.city_image);
      textView = (TextView) itemView.findViewById(R.id.city_name);
      idItemLayout=itemView.findViewById(R.id.container);
      idItemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if(v.getId()==R.id.container){
        if (flagClick!=null){
          Forecast forecast=(Forecast)v.getTag(R.id.body_tag);
          // The ambassador flag stays locked unless the account has it unlocked
          if (!"true".equals(AccountManager.getAmbassadorFlag(SampleApplication.getContext())) && "ambassador".equals(forecast.getCityName())) {
            return;
          }
          // Reports the item's name together with getAdapterPosition(), the holder's current
          // position in the adapter.
          flagClick.flagClick(forecast.getCityName(),getAdapterPosition());
        }
      }
    }
  }


  public interface FlagClickListener{
    void flagClick(String flagName,int position);
  }


}
