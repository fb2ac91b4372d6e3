/*
 * Immutable holder pairing a name with an icon resource id, an int value and a Weather.
 * WeatherStation builds these and ForecastAdapter displays them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.flag;

public class Forecast {

  private final int cityIcon;
  private final String cityName;
  private final int temperature;
  private final Weather weather;

  /**
   * Argument order is name first, then icon, unlike the field order.
   */
  public Forecast(String cityName, int cityIcon, int temperature, Weather weather) {
    this.cityName = cityName;
    this.cityIcon = cityIcon;
    this.temperature = temperature;
    this.weather = weather;
  }

  public int getCityIcon() {
    return cityIcon;
  }

  public String getCityName() {
    return cityName;
  }

  public int getTemperature() {
    return temperature;
  }

  public Weather getWeather() {
    return weather;
  }
}
