/*
 * Shows equity analytics for a list of per-symbol records passed in at construction. The page has
 * a row list, a pie chart of the amount invested per symbol, and two grouped horizontal bar
 * charts: buy against sell, and profit/loss against invested. onViewCreated binds the rows first,
 * then finds the three charts and fills each from the same list field. Amounts arrive as strings
 * and are parsed while each chart is built, so a value that is not a number throws
 * NumberFormatException out of onViewCreated.
 */
package com.tordevex.virtualtraderx.fragments.subfragment.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordevex.virtualtraderx.R;
import com.tordevex.virtualtraderx.adapter.AnalyticsAdapter;
import com.tordevex.virtualtraderx.models.network.response.AnalyticsResponse;
import com.tordevex.virtualtraderx.utils.Helper;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class EquityAnalyticsFragment extends Fragment {

    private PieChart pieChart;
    private HorizontalBarChart barChart, barChart2;
    private RecyclerView recyclerView;
    /**
     * One record per symbol, shared by the row adapter and all three charts. In the bar charts a
     * record's index in this list is its x value.
     */
    List<AnalyticsResponse.EquityAnalyticsData> equityAnalyticsData;

    /**
     * The list is stored as given, without a copy, and is read only once the view exists.
     */
    public EquityAnalyticsFragment(List<AnalyticsResponse.EquityAnalyticsData> equityAnalyticsData) {
        this.equityAnalyticsData = equityAnalyticsData;
    }

    /**
     * Used by the system when it re-creates the page on rotation or restore. The list given before
     * is lost, so the page shows an empty list and empty charts until a pull to refresh builds the
     * pages again.
     */
    public EquityAnalyticsFragment() {
        this(new ArrayList<>());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analytics_equity, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The recycler must be assigned before loadData, which reads this field.
        recyclerView = view.findViewById(R.id.recyclerView);
        loadData();

        // Each setup method below writes to one of these chart fields, so all three look-ups must
        // come before those calls.
        pieChart = view.findViewById(R.id.pieChart);
        barChart = view.findViewById(R.id.barChart);
        barChart2 = view.findViewById(R.id.barChart2);

        setupPieChart();
        setupSideBySideBarChart(equityAnalyticsData);
        setupStackedBarChart(equityAnalyticsData);

    }

    /**
     * Binds the records to the row list with a vertical LinearLayoutManager, using getContext()
     * for the current host.
     */
    private void loadData() {

        AnalyticsAdapter adapter = new AnalyticsAdapter(equityAnalyticsData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Makes one slice per record, sized by total buy price and labelled with the symbol. For
     * example, two records at 300 and 100 take three quarters and one quarter of the circle.
     */
    private void setupPieChart() {

        List<PieEntry> entries = new ArrayList<>();

        for (AnalyticsResponse.EquityAnalyticsData data : equityAnalyticsData) {
            entries.add(new PieEntry(Float.parseFloat(data.getTotal_buy_price()), data.getSymbol()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Total Invested");

        dataSet.setSliceSpace(3f);
        dataSet.setValueLineColor(getResources().getColor(R.color.textColor));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Adds one Helper.getRandomColor value per entry, so the color list is as long as the
        // slice list.
        for (int i = 0; i < entries.size(); i++)
            colors.add(Helper.getRandomColor());

        dataSet.setColors(colors);
        dataSet.setValueTextSize(10f);
        dataSet.setValueTextColor(getResources().getColor(R.color.textColor));

        PieData data = new PieData(dataSet);
        data.setValueTextColor(getResources().getColor(R.color.textColor));
        Legend legend = pieChart.getLegend();
        legend.setTextColor(getResources().getColor(R.color.textColor));

        Description description = new Description();
        description.setText("Total Invested");
        pieChart.setDescription(description);

        pieChart.setData(data);
        pieChart.setCenterTextColor(getResources().getColor(R.color.textColor));
        pieChart.getLegend().setWordWrapEnabled(true);
        // Slice labels are turned off, so symbols show only in the legend, and word wrap lets a
        // long legend span several lines.
        pieChart.setDrawEntryLabels(false);
        pieChart.invalidate();
    }

    /**
     * For each record, draws a profit/loss bar and an invested bar side by side in one group
     * centred on x = record index. Loss bars use negative values and extend to the other side of
     * zero.
     */
    private void setupStackedBarChart(List<AnalyticsResponse.EquityAnalyticsData> equityData) {

        List<BarEntry> investedEntries = new ArrayList<>();
        List<BarEntry> profitEntries = new ArrayList<>();
        List<Integer> profitColors = new ArrayList<>();

        for (int i = 0; i < equityData.size(); i++) {
            AnalyticsResponse.EquityAnalyticsData data = equityData.get(i);
            investedEntries.add(new BarEntry(i, Float.parseFloat(data.getTotal_buy_price()))); // Invested price

            profitEntries.add(new BarEntry(i, Float.parseFloat(data.getTotal_profit_loss()))); // Profit/loss
            // Colors are matched to bars by index. Only values above zero get green, so a zero
            // result is red.
            if (Double.parseDouble(data.getTotal_profit_loss()) > 0) {
                profitColors.add(getResources().getColor(R.color.green_color)); // Green for positive profit
            } else {
                profitColors.add(getResources().getColor(R.color.red_color)); // Red for loss
            }
        }

        BarDataSet investedSet = new BarDataSet(investedEntries, "Invested");
        investedSet.setColor(getResources().getColor(R.color.blue_primary_day));

        BarDataSet profitSet = new BarDataSet(profitEntries, "Profit/Loss");
        profitSet.setColors(profitColors);

        investedSet.setHighLightColor(getResources().getColor(R.color.textColor));
        investedSet.setValueTextColor(getResources().getColor(R.color.textColor));
        profitSet.setHighLightColor(getResources().getColor(R.color.textColor));
        profitSet.setValueTextColor(getResources().getColor(R.color.textColor));

        // The order of the data sets sets the order inside each group: profit/loss first, then
        // invested.
        BarData barData = new BarData(profitSet, investedSet);
        barData.setBarWidth(0.3f);

        barChart2.setData(barData);
        float groupSpace = 0.3f;
        float barSpace = 0.05f;
        // groupBars needs the group width to be 1 so that group i covers i - 0.5 to i + 0.5,
        // centred under label i. Width = 2 sets × (bar width 0.3 + bar space 0.05) + group space
        // 0.3 = 1.0. Changing any of these without keeping that sum at 1 moves the labels off
        // their groups.
        barChart2.groupBars(-0.5f, groupSpace, barSpace);

        XAxis xAxis = barChart2.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // IndexAxisValueFormatter shows names[i] at x = i. A granularity of 1 stops fractional x
        // values from repeating a symbol.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getNames(equityData))); // Corporation Names
        xAxis.setGranularity(1f);

        // Only the left axis keeps value labels. Its text color is set below with the legend's.
        barChart2.getAxisRight().setEnabled(false);

        xAxis.setTextColor(getResources().getColor(R.color.textColor));
        xAxis.setGridColor(getResources().getColor(R.color.textColor));
        xAxis.setAxisLineColor(getResources().getColor(R.color.textColor));

        Description description = new Description();
        description.setText("Invested VS Profit/Loss");
        barChart2.getLegend().setTextColor(getResources().getColor(R.color.textColor));
        barChart2.getAxisLeft().setTextColor(getResources().getColor(R.color.textColor));
        barChart2.setDescription(description);
        barChart2.invalidate();
    }

    /**
     * For each record, draws the total buy price and the total sell price side by side, grouped
     * the same way as the profit/loss chart.
     */
    private void setupSideBySideBarChart(List<AnalyticsResponse.EquityAnalyticsData> equityData) {

        List<BarEntry> buyEntries = new ArrayList<>();
        List<BarEntry> sellEntries = new ArrayList<>();

        for (int i = 0; i < equityData.size(); i++) {
            AnalyticsResponse.EquityAnalyticsData data = equityData.get(i);
            buyEntries.add(new BarEntry(i, Float.parseFloat(data.getTotal_buy_price()))); // Buy price
            sellEntries.add(new BarEntry(i, Float.parseFloat(data.getTotal_sell_price()))); // Sell price
        }

        BarDataSet buySet = new BarDataSet(buyEntries, "Buy Price");
        buySet.setColor(getResources().getColor(R.color.blue_primary_day));

        BarDataSet sellSet = new BarDataSet(sellEntries, "Sell Price");
        sellSet.setColor(getResources().getColor(R.color.blue_primary_night));

        buySet.setHighLightColor(getResources().getColor(R.color.textColor));
        buySet.setValueTextColor(getResources().getColor(R.color.textColor));
        sellSet.setHighLightColor(getResources().getColor(R.color.textColor));
        sellSet.setValueTextColor(getResources().getColor(R.color.textColor));

        // Buy comes first and sell second inside each group, matching the legend order.
        BarData barData = new BarData(buySet, sellSet);
        barData.setBarWidth(0.3f);

        barChart.setData(barData);
        float groupSpace = 0.3f;
        float barSpace = 0.05f;
        // Uses the same 0.3 bar width, 0.05 bar space and 0.3 group space, giving a group width of
        // 1.0 centred on each index.
        barChart.groupBars(-0.5f, groupSpace, barSpace);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getNames(equityData))); // Corporation Names
        xAxis.setGranularity(1f);

        barChart.getAxisRight().setEnabled(false);

        xAxis.setTextColor(getResources().getColor(R.color.textColor));
        xAxis.setGridColor(getResources().getColor(R.color.textColor));
        xAxis.setAxisLineColor(getResources().getColor(R.color.textColor));

        Description description = new Description();
        description.setText("Buy VS Sell");
        barChart.getLegend().setTextColor(getResources().getColor(R.color.textColor));
        barChart.getAxisLeft().setTextColor(getResources().getColor(R.color.textColor));
        barChart.setDescription(description);
        barChart.invalidate();
    }

    // Helper method to extract corporation names for X-axis
    private List<String> getNames(List<AnalyticsResponse.EquityAnalyticsData> equityData) {
        // Symbols are taken in list order, so name i belongs to bar group i.
        List<String> names = new ArrayList<>();
        for (AnalyticsResponse.EquityAnalyticsData data : equityData) {
            names.add(data.getSymbol());
        }
        return names;
    }
}
