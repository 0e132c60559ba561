/*
 * Sorts lists of market models in place through Collections.sort, with an anonymous comparator
 * built on each call. Many keys are held as strings and parsed on every comparison, so a single
 * non-numeric price, change, percent or id throws NumberFormatException out of the sort. The
 * holding and futures-and-options sorts pick their key from an integer code and fall back to a
 * symbol order for codes they do not handle. Collections.sort is stable, so items with equal keys
 * keep their previous relative order.
 */
package com.tordevex.virtualtraderx.utils;

import com.tordevex.virtualtraderx.models.EquityModel;
import com.tordevex.virtualtraderx.models.FutureAndOptionModel;
import com.tordevex.virtualtraderx.models.HoldingModel;
import com.tordevex.virtualtraderx.models.TickerTopScrollModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortingHelper {
    /**
     * Sorts by per parsed as float, largest first, and returns the same list it was given; "2.5",
     * "-1" and "4" come out as 4, 2.5, -1.
     */
    public static List<TickerTopScrollModel> sortTickerModel(List<TickerTopScrollModel> data){
        Collections.sort(data, new Comparator<TickerTopScrollModel>() {
            @Override
            public int compare(TickerTopScrollModel o1, TickerTopScrollModel o2) {
                float per1=Float.parseFloat(o1.getPer());
                float per2=Float.parseFloat(o2.getPer());
                return Float.compare(per2,per1);
            }
        });
        return data;
    }

    /**
     * String.compareTo orders by UTF-16 code units, so it is case-sensitive: "Zee" sorts before
     * "abc".
     */
    public static void sortByNameAscending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel event1, EquityModel event2) {
                return event1.getSymbol().compareTo(event2.getSymbol());
            }
        });
    }
    /**
     * Swapping the operands reverses the ascending symbol order, so "abc" comes before "Zee".
     */
    public static void sortByNameDescending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel event1, EquityModel event2) {
                return event2.getSymbol().compareTo(event1.getSymbol());
            }
        });
    }

    /**
     * ltp is stored as text and parsed on each comparison; Double.compare puts NaN after every
     * number and -0.0 before 0.0.
     */
    public static void sortByLtpAscending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel o1, EquityModel o2) {
                double firstValue = Double.parseDouble(o1.getLtp());
                double secondValue = Double.parseDouble(o2.getLtp());
                return Double.compare(firstValue, secondValue);
            }
        });
    }

    /**
     * Same parsing as the ascending version, with the operands swapped so the highest ltp comes
     * first.
     */
    public static void sortByLtpDescending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel o1, EquityModel o2) {
                double firstValue = Double.parseDouble(o1.getLtp());
                double secondValue = Double.parseDouble(o2.getLtp());
                return Double.compare(secondValue, firstValue);
            }
        });
    }

    /**
     * Orders by change parsed as double, so negative changes come first: "-3.2", "0.5", "1" keep
     * that order.
     */
    public static void sortByChangeAscending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel o1, EquityModel o2) {
                double firstValue = Double.parseDouble(o1.getChange());
                double secondValue = Double.parseDouble(o2.getChange());
                return Double.compare(firstValue, secondValue);
            }
        });
    }

    /**
     * Largest change first; "1", "0.5", "-3.2" is the resulting order.
     */
    public static void sortByChangeDescending(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel o1, EquityModel o2) {
                double firstValue = Double.parseDouble(o1.getChange());
                double secondValue = Double.parseDouble(o2.getChange());
                return Double.compare(secondValue, firstValue);
            }
        });
    }

    /**
     * Orders by id parsed as int, smallest id first; an id beyond the int range or with a decimal
     * point throws NumberFormatException.
     */
    public static void sortByEquityDesc(List<EquityModel> data) {
        Collections.sort(data, new Comparator<EquityModel>() {
            @Override
            public int compare(EquityModel event1, EquityModel event2) {
                return Double.compare(Integer.parseInt(event1.getId()), Integer.parseInt(event2.getId()));
            }
        });
    }

    /**
     * sortType 1 and 2 sort by symbol ascending and descending, 3 and 4 by changeToday, and 7 and
     * 8 by changeAll; any other code, including 5 and 6, falls back to symbol ascending.
     */
    public static void sortDataHolding(List<HoldingModel> data,int sortType){
        Collections.sort(data, new Comparator<HoldingModel>() {
            @Override
            public int compare(HoldingModel event1, HoldingModel event2) {
                if(sortType==1){
                    return event1.getSymbol().compareTo(event2.getSymbol());
                }else if(sortType==2){
                    return event2.getSymbol().compareTo(event1.getSymbol());
                }else if(sortType==3){
                    return Double.compare(event1.getChangeToday(), event2.getChangeToday());
                }else if(sortType==4){
                    return Double.compare(event2.getChangeToday(), event1.getChangeToday());
                }else if(sortType==7){
                    return Double.compare(event1.getChangeAll(), event2.getChangeAll());
                }else if(sortType==8){
                    return Double.compare(event2.getChangeAll(), event1.getChangeAll());
                }
                return event1.getSymbol().compareTo(event2.getSymbol());
            }
        });
    }
    /**
     * sortType 1 and 2 use symbolName, 3 and 4 the calculated percentage, and 5 and 6 ltp parsed
     * as double; other codes fall back to getSymbol rather than getSymbolName, so the default
     * order can differ from code 1.
     */
    public static void sortDataFutureOption(List<FutureAndOptionModel> data,int sortType){
        Collections.sort(data, new Comparator<FutureAndOptionModel>() {
            @Override
            public int compare(FutureAndOptionModel event1, FutureAndOptionModel event2) {
                if(sortType==1){
                    return event1.getSymbolName().compareTo(event2.getSymbolName());
                }else if(sortType==2){
                    return event2.getSymbolName().compareTo(event1.getSymbolName());
                }else if(sortType==3){
                    return Double.compare(event1.getCalucatedPercentage(), event2.getCalucatedPercentage());
                }else if(sortType==4){
                    return Double.compare(event2.getCalucatedPercentage(), event1.getCalucatedPercentage());
                }else if(sortType==5){
                    return Double.compare(Double.parseDouble(event1.getLtp()), Double.parseDouble(event2.getLtp()));
                }else if(sortType==6){
                    return Double.compare(Double.parseDouble(event2.getLtp()), Double.parseDouble(event1.getLtp()));
                }
                return event1.getSymbol().compareTo(event2.getSymbol());
            }
        });
    }
}
