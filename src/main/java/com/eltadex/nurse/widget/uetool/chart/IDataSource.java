/*
 * Supplies line chart data on demand through a single factory method.
 */
package com.eltadex.nurse.widget.uetool.chart;

public interface IDataSource {
    LineChart.LineData createData();
}
