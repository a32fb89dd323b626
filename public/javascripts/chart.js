// Charts of the Dashboard and the chart pages: each type in LS.chart.types is drawn from
// LS.chart.seriesData; where its controls are enabled, the date range, the interval and the team
// boxes reload it from LS.chart.dataUrl, and "Download as CSV" asks LS.chart.csvUrl the same.
$(function () {
  var COLORS = ['151,187,205', '220,120,100', '120,180,100', '230,170,60', '150,120,190', '120,120,120'];
  var DAY = 'YYYY-MM-DD';
  // Chart.js takes its labels as functions here, so it needs no eval.
  var OPTIONS = {
    responsive: true,
    scaleLabel: function (scale) {
      return '' + scale.value;
    },
    tooltipTemplate: function (point) {
      return (point.label ? point.label + ': ' : '') + point.value;
    },
    multiTooltipTemplate: function (point) {
      return '' + point.value;
    }
  };
  var charts = {};

  function color(index, alpha) {
    return 'rgba(' + COLORS[index % COLORS.length] + ',' + (alpha || 1) + ')';
  }

  // A series keeps the color of its legend entry (data-index on the chart pages, data-color on the
  // Dashboard); time saved comes in milliseconds and is drawn in hours.
  function draw(type, series, interval) {
    var $legend = $('#legend-' + type);
    var data = {
      labels: $.map(series.length ? series[0].data : [], function (point) {
        return moment(point[0]).format(interval == 2 ? 'MMM YYYY' : 'MMM D');
      }),
      datasets: $.map(series, function (serie, i) {
        var $entry = $legend.find('[data-token-id="' + serie.label + '"], [data-id="' + serie.label + '"]');
        var index = $entry.length ? +($entry.attr('data-index') || $entry.attr('data-color')) : i;
        return {
          fillColor: color(index, 0.2), strokeColor: color(index), pointColor: color(index),
          data: $.map(serie.data, function (point) {
            return /timeSaved$/i.test(type) ? Math.round(point[1] / 360000) / 10 : point[1];
          })
        };
      })
    };
    if (charts[type]) {
      charts[type].stop().destroy();
      charts[type] = null;
    }
    if (series.length) {
      var chart = new Chart(($('#chart-' + type)[0] || $('#chart')[0]).getContext('2d'));
      charts[type] = LS.chart.useBars[type] ? chart.Bar(data, OPTIONS) : chart.Line(data, OPTIONS);
    }
  }

  $('.ls-chart-legend-item').each(function () {
    $(this).find('.ls-chart-legend-color').css('background', color($(this).attr('data-color')));
  });
  $('.ls-chart-legend [data-index]').each(function () {
    $(this).closest('label').css('color', color($(this).attr('data-index')));
  });

  $.each(LS.chart.types, function (i, type) {
    draw(type, LS.chart.seriesData[type], LS.chart.seriesConf.interval);
    if ((LS.chart.disabledControls || {})[type]) {
      return;
    }
    var from = moment(LS.chart.seriesConf.fromTXT), to = moment(LS.chart.seriesConf.toTXT);
    var $interval = $('#interval-' + type), $teams = $('#legend-' + type + ' input');
    function query() {
      return {
        ids: $teams.filter(':checked').map(function () {
          return $(this).attr('data-token-id');
        }).get().join(','),
        interval: $interval.val(),
        from: from.format(DAY),
        to: to.format(DAY)
      };
    }
    function reload() {
      $.getJSON(LS.chart.dataUrl, query(), function (series) {
        draw(type, series, $interval.val());
      });
    }
    $('#date-range-field-' + type).val(from.format(DAY) + ' - ' + to.format(DAY)).daterangepicker({startDate: from, endDate: to, format: DAY}, function (start, end) {
      from = start;
      to = end;
      reload();
    });
    $interval.change(reload);
    $teams.change(reload);
    $('#downloadCsv-' + type).click(function () {
      window.location = LS.chart.csvUrl + '?' + $.param(query());
    });
  });
});
