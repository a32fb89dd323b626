// ROI calculator: the savings computed from the inputs, kept as the user's saved figures, "Restore
// defaults" and the PDF export.
//
// The figures follow the server's own measure (RoiCalculatorDto): a developer codes
// LS.HOURS_PER_WORKDAY hours a workday; saving t of them takes t / (HOURS_PER_WORKDAY - t) more
// developers to make up, whose salaries are the money saved; a seat pays for itself in
// price * DAYS_PER_YEAR / (extra developers * salary) days.
$(function () {
  var $form = $('#roiParams');
  var currencySigns = {USD: '$', EUR: '\u20ac'};

  // The saved redeploy time is kept in seconds; the page asks for minutes.
  $('#redeployTimeInMin').val(Math.round(LS.serverRoiParams.redeployTimeInSec / 6) / 10);

  function params() {
    return {
      currency: $('#currencySelect').val(),
      annualDevSalary: Number($('#annualDevSalary').val()),
      devCount: Number($('#devCount').val()),
      redeployTimeInMin: Number($('#redeployTimeInMin').val()),
      redeploysPerHour: Number($('#redeploysPerHour').val())
    };
  }

  // The inputs as the server keeps them (redeploy time in seconds).
  function savedParams(p) {
    return {
      currency: p.currency,
      annualDevSalary: p.annualDevSalary,
      devCount: p.devCount,
      redeployTimeInSec: Math.round(p.redeployTimeInMin * 60),
      redeploysPerHour: p.redeploysPerHour
    };
  }

  // Capped below a whole workday, as the server caps it.
  function capped(hoursSavedDaily) {
    return Math.min(hoursSavedDaily, LS.HOURS_PER_WORKDAY - 0.01);
  }

  function extraDevelopersNeeded(hoursSavedDaily) {
    return capped(hoursSavedDaily) / (LS.HOURS_PER_WORKDAY - capped(hoursSavedDaily));
  }

  function paysForItselfDays(hoursSavedDaily, p) {
    return Math.ceil(LS.jrebelPrices[p.currency] * LS.DAYS_PER_YEAR / (extraDevelopersNeeded(hoursSavedDaily) * p.annualDevSalary));
  }

  function oneDecimal(value) {
    return Math.round(value * 10) / 10;
  }

  function calculate() {
    var p = params();
    var hoursSavedDaily = capped(p.redeployTimeInMin * p.redeploysPerHour * LS.HOURS_PER_WORKDAY / 60);
    var days = paysForItselfDays(hoursSavedDaily, p);
    $('#minutesSavedPerDayPerDev').text(Math.round(hoursSavedDaily * 60));
    $('#hoursSavedPerYear').text(Math.round(hoursSavedDaily * LS.WORKDAYS_PER_YEAR * p.devCount));
    $('.currencySign').text(currencySigns[p.currency]);
    $('#moneySavedPerYear').text(Math.round(extraDevelopersNeeded(hoursSavedDaily) * p.annualDevSalary * p.devCount));
    $('#paysItselfInDays').text(days);
    $('#paysItselfInDaysText').text(days === 1 ? 'day' : 'days');

    // What was measured on this server: hours saved over its uptime by its average developers.
    $('#actualWeek').text(oneDecimal(LS.actualSavedTimeHours.week));
    $('#actualMonth').text(oneDecimal(LS.actualSavedTimeHours.month));
    $('#actualYear').text(oneDecimal(LS.actualSavedTimeHours.year));
    $('#actualAll').text(oneDecimal(LS.actualSavedTimeHours.all));
    $('#actualPaysItselfInDays').text(paysForItselfDays(LS.actualSavedTimeHours.all * LS.DAYS_PER_YEAR
        / (LS.totalUptimeDays * LS.averageDeveloperCount.all * LS.WORKDAYS_PER_YEAR), p));
  }

  // A valid change is shown and saved as the user's figures.
  $form.find('input, select').change(function () {
    if ($form[0].checkValidity()) {
      calculate();
      $.post(LS.routes.saveRoiParams, savedParams(params()));
    }
  });

  // The form has no action: Enter only recalculates through the change above.
  $form.submit(function (e) {
    e.preventDefault();
  });

  // The PDF lists the inputs and the figures the page shows. jQuery 1.8 cannot receive binary
  // content, so a plain request (with the header that jQuery's requests carry past the CSRF
  // filter) takes the file and a link saves it under the server's name.
  $('#exportToPdfButton').click(function (e) {
    e.preventDefault();
    // The report's fields, by the names RoiPDFGenerator prints.
    var fields = $.extend(savedParams(params()), {
      minutesSavedPerDayPerDev: $('#minutesSavedPerDayPerDev').text(),
      hoursSavedPerYear: $('#hoursSavedPerYear').text(),
      moneySavedPerYear: $('#moneySavedPerYear').text(),
      paysItselfInDays: $('#paysItselfInDays').text()
    });
    var request = new XMLHttpRequest();
    request.open('POST', LS.routes.exportToPdf);
    request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded; charset=UTF-8');
    request.setRequestHeader('X-Requested-With', 'XMLHttpRequest');
    request.responseType = 'blob';
    request.onload = function () {
      if (request.status === 200) {
        $('<a/>').attr({
          href: URL.createObjectURL(request.response),
          download: /filename=(.*)/.exec(request.getResponseHeader('Content-Disposition'))[1]
        })[0].click();
      }
    };
    request.send($.param(fields));
  });

  calculate();
});

// "Restore defaults" (the link's onclick): the user's saved figures are dropped and the page
// shows the defaults again.
function resetSavedParams() {
  $.post(LS.routes.resetRoiParams, function () {
    window.location.reload();
  });
}
