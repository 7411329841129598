/*
 * Plain JUnit checks of OvulationPeriodCalculator and DetailsActivity.getDaysBetweenDates, counted
 * from a last period of 31 January 2026 so that results cross February's end. In every asserted
 * case the fertile window runs from cycle length minus 17 to minus 12 days after the period, and
 * the due date falls 280 days after it.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The rules the fertility calculator rests on: the fertile window, the due date and the listed days.
 */
public class FertilityRulesTest {

    final OvulationPeriodCalculator calculator = new OvulationPeriodCalculator();
    final Date lastPeriod = new GregorianCalendar(2026, Calendar.JANUARY, 31).getTime();

    /**
     * Formats in the default zone the GregorianCalendar dates were built in, so midnight keeps its
     * day.
     */
    static String day(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    static void assertWindow(String start, String end, OvulationPeriodCalculator.FertilityDays days) {
        assertEquals(start, day(days.getStartFertilityDay()));
        assertEquals(end, day(days.getEndFertilityDay()));
    }

    @Test
    public void windowFollowsTheCycleLengthAcrossMonthEnds() {
        OvulationPeriodCalculator.FertilityDays days = calculator.calculateFertilityDays(lastPeriod, 28);
        // 28 days: 31 Jan + 11 = 11 Feb, + 16 = 16 Feb; + 280 = 7 Nov.
        assertWindow("2026-02-11", "2026-02-16", days);
        assertEquals("2026-11-07", day(days.getDueDate()));
        assertWindow("2026-02-04", "2026-02-09", calculator.calculateFertilityDays(lastPeriod, 21));
    }

    @Test
    public void missingCycleLengthOrDateFallsBackTo28DaysFromToday() {
        assertWindow("2026-02-11", "2026-02-16", calculator.calculateFertilityDays(lastPeriod, null));
        // A zero cycle length counts as missing, like null.
        assertWindow("2026-02-11", "2026-02-16", calculator.calculateFertilityDays(lastPeriod, 0));
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 11);
        // A null date counts from today, so today + 11 is expected.
        assertEquals(day(start.getTime()), day(calculator.calculateFertilityDays(null, 28).getStartFertilityDay()));
    }

    @Test
    public void repeatsStartOneCycleApart() {
        assertTrue(calculator.calculateFertilityDays(lastPeriod, 28, null).isEmpty());
        List<OvulationPeriodCalculator.FertilityDays> cycles = calculator.calculateFertilityDays(lastPeriod, 30, 2);
        assertEquals(2, cycles.size());
        assertWindow("2026-02-13", "2026-02-18", cycles.get(0));
        // The second 30-day cycle starts 2 Mar (31 Jan + 30); + 13 and + 18 give 15 and 20 Mar.
        assertWindow("2026-03-15", "2026-03-20", cycles.get(1));
        // Cycle 0 falls back to 28: cycle two starts 28 Feb, with a window from 11 to 16 Mar.
        assertWindow("2026-03-11", "2026-03-16", OvulationPeriodCalculator.getNumbers(31, Calendar.JANUARY, 2026, 0, 2).get(1));
        assertWindow("2026-03-11", "2026-03-16", calculator.calculateFertilityDays(lastPeriod, null, 2).get(1));
    }

    @Test
    public void daysBetweenDatesListsFromStartUpToEnd() {
        Date end = new GregorianCalendar(2026, Calendar.FEBRUARY, 3).getTime();
        // Start included, end excluded: 31 Jan up to 3 Feb yields three days in dd MMM yyyy form.
        assertEquals(List.of("31 Jan 2026", "01 Feb 2026", "02 Feb 2026"), DetailsActivity.getDaysBetweenDates(lastPeriod, end));
        assertTrue(DetailsActivity.getDaysBetweenDates(lastPeriod, lastPeriod).isEmpty());
        assertTrue(DetailsActivity.getDaysBetweenDates(end, lastPeriod).isEmpty());
    }
}
