// The user's notifications (LS.userNotifications) in the message line: the title opens the text,
// the close button closes it for good; both are reported to the server.
$(function () {
  $.each(LS.userNotifications, function (i, notification) {
    var query = '?id=' + encodeURIComponent(notification.key);
    var $content = $('<div/>').text(notification.content).toggleClass('hide', !notification.opened);
    var $title = $('<a href="#"/>').text(notification.title).click(function (e) {
      e.preventDefault();
      if ($content.hasClass('hide')) {
        $content.removeClass('hide');
        $.post(LS.routes.notificationOpenedUrl + query);
      }
    });
    var $alert = $('<div class="alert alert-info"/>').appendTo('#message-line');
    $('<button type="button" class="close">&times;</button>').click(function () {
      $.post(LS.routes.notificationClosedUrl + query);
      $alert.remove();
    }).appendTo($alert);
    $alert.append($('<strong/>').append($title), $content);
  });
});
