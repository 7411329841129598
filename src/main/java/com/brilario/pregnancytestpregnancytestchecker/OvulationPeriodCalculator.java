/*
 * Computes a fertile window and a due date from a start date and a cycle length by adding day
 * offsets with Calendar, and returns them as FertilityDays objects. getNumbers builds the start
 * date from day, month and year and calls the list version. The list version calls the single
 * version once per repeat, moving the start forward by one cycle length each time.
 */
package com.brilario.pregnancytestpregnancytestchecker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class OvulationPeriodCalculator {
    /**
     * These statics are not final, so a change made by any caller affects every later calculation.
     * With the defaults, a 28-day cycle gives a window from 11 to 16 days after the start date.
     */
    public static int defaultCycleLength = 28;
    public static int startResidual = 17;
    public static int endResidual = 12;


    public FertilityDays calculateFertilityDays(Date lastDay, Integer cycleLength) {
        if (cycleLength == null || cycleLength == 0) {
            cycleLength = defaultCycleLength;
        }
        if (lastDay == null) {
            lastDay = new Date();
        }
        // For example, a cycle of 30 gives startResid 13 and endResid 18. A cycle shorter than 17
        // makes startResid negative, which places the window's start before lastDay.
        int startResid = cycleLength - startResidual;
        int endResid = cycleLength - endResidual;


        // Each result uses its own Calendar, so all three offsets are measured from lastDay
        // instead of stacking on each other.
        Calendar calForward1 = Calendar.getInstance();
        calForward1.setTime(lastDay);
        calForward1.add(Calendar.DAY_OF_MONTH, startResid);

        Calendar calForward2 = Calendar.getInstance();
        calForward2.setTime(lastDay);
        calForward2.add(Calendar.DAY_OF_MONTH, endResid);

        Calendar calForward3 = Calendar.getInstance();
        calForward3.setTime(lastDay);
        // The due date is always 280 days after lastDay, whatever the cycle length.
        calForward3.add(Calendar.DAY_OF_MONTH, 280);
        FertilityDays fertilityDays = new FertilityDays();
        fertilityDays.setStartFertilityDay(calForward1.getTime());
        fertilityDays.setEndFertilityDay(calForward2.getTime());
        fertilityDays.setDueDate(calForward3.getTime());
        return fertilityDays;
    }

    /**
     * A null repeats gives an empty list. Entry i starts i cycle lengths after startLastDay; a null
     * or zero cycle length becomes 28.
     */
    public List<FertilityDays> calculateFertilityDays(Date startLastDay, Integer cycleLength, Integer repeats) {
        List<FertilityDays> list = new ArrayList<FertilityDays>();
        if (cycleLength == null || cycleLength == 0) {
            cycleLength = defaultCycleLength;
        }

        Calendar startLast = Calendar.getInstance();
        // startLastDay must not be null here, because setTime needs a date; only the two-argument
        // version substitutes today for null.
        startLast.setTime(startLastDay);
        for (int i = 0; i < (repeats == null ? 0 : repeats); i++) {
            FertilityDays days = null;
            // Entry 0 uses the given date directly. For example, with cycle 28 and repeats 3, the
            // entries start 0, 28 and 56 days after startLastDay.
            if (i == 0) {
                days = this.calculateFertilityDays(startLastDay, cycleLength);
                System.out.println(" >>>>>> " + startLastDay);
            } else {
                // each repeat starts one cycle after the previous one
                startLast.add(Calendar.DAY_OF_MONTH, cycleLength);
                days = this.calculateFertilityDays(startLast.getTime(), cycleLength);
                System.out.println(" >>>>>> " + startLast.getTime());

            }
            list.add(days);
        }
        return list;
    }

    public static List<FertilityDays> getNumbers(int day, int month, int year, int cycleL, int repeats) {
        OvulationPeriodCalculator calculator = new OvulationPeriodCalculator();
        // Starts from the current moment and overrides only day, month and year, so the current
        // time of day stays in the date. The fields are resolved together at getTime. Under the
        // default lenient mode, a day past the month's length rolls over into the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        System.out.println(calendar.getTime().toString());
        return calculator.calculateFertilityDays(calendar.getTime(), cycleL, repeats);
    }

    /**
     * Holds the three dates set by calculateFertilityDays, and is Serializable so it can be passed
     * between activities.
     */
    public static class FertilityDays implements Serializable{
        public Date startFertilityDay;
        public Date endFertilityDay;
        public Date dueDate;

        public Date getDueDate() {
            return dueDate;
        }

        public void setDueDate(Date dueDate) {
            this.dueDate = dueDate;
        }


        public Date getStartFertilityDay() {
            return startFertilityDay;
        }


        public void setStartFertilityDay(Date startFertilityDay) {
            this.startFertilityDay = startFertilityDay;
        }


        public Date getEndFertilityDay() {
            return endFertilityDay;
        }


        public void setEndFertilityDay(Date endFertilityDay) {
            this.endFertilityDay = endFertilityDay;
        }


        @Override
        public String toString() {
            return "FertilityDays [startFertilityDay=" + startFertilityDay + ", endFertilityDay=" + endFertilityDay
                    + ", dueDate=" + dueDate + "]";
        }
    }
}
