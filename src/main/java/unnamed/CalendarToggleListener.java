/*
 * Click handler that switches a MaterialCalendar between its year view and its day view, based on
 * the selector the calendar currently shows.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public class CalendarToggleListener implements View.OnClickListener {
  public final MaterialCalendar calendar;

  public CalendarToggleListener(MaterialCalendar calendar) {
    this.calendar = calendar;
  }

  @Override
  public void onClick(View v) {
    MaterialCalendar.CalendarSelector currentView = calendar.calendarSelector;
    // Only YEAR and DAY are toggled; any other selector leaves the calendar unchanged.
    if (currentView == MaterialCalendar.CalendarSelector.YEAR) {
      calendar.setSelector(MaterialCalendar.CalendarSelector.DAY);
    } else if (currentView == MaterialCalendar.CalendarSelector.DAY) {
      calendar.setSelector(MaterialCalendar.CalendarSelector.YEAR);
    }
  }

}
