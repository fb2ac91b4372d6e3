/*
 * Supplies the fixed set of five Forecast entries shown by ForecastAdapter, from "none" to
 * "ambassador", numbered 0 to 4 in list order. Only the ambassador icon varies. It is chosen from
 * the account's ambassador flag each time getForecasts runs.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.flag;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

import java.util.Arrays;
import java.util.List;

public class WeatherStation {

  private WeatherStation() {
  }

  public static WeatherStation get() {
    return new WeatherStation();
  }

  public List<Forecast> getForecasts() {
    // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
    return Arrays.asList(
    		new Forecast("none", R.mipmap.icon_flag_none, 0, Weather.PARTLY_CLOUDY),
        new Forecast("normal", R.mipmap.icon_flag_normal, 1, Weather.CLEAR),
        new Forecast("gay", R.mipmap.icon_flag_gay, 2, Weather.MOSTLY_CLOUDY),
        new Forecast("bisexual", R.mipmap.icon_flag_bisexual, 3, Weather.PARTLY_CLOUDY),
        new Forecast("ambassador",
            "true".equals(AccountManager.getAmbassadorFlag(SampleApplication.getContext())) ?
                R.mipmap.icon_flag_ambassador : R.mipmap.icon_flag_ambassador_lock, 4,
            Weather.PARTLY_CLOUDY));
  }
}
