// User profile: "Invalidate" gives the user a new REST API key and shows it.
$(function () {
  $('#tokenContent').on('click', '#invalidateKey', function () {
    $.get(LS.routes.regenerateApiKey, function (html) {
      $('#tokenContent').html(html);
    });
  });
});
