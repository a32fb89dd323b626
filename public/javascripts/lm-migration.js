// Migration page: for each product, the lists of users with seats that LS.routes.seatsCount gives
// for the state of the migration (before it starts: all, can migrate, cannot; once started:
// migrated, failed, pending).
$(function () {
  var type = LS.lmMigrationStarted ? 'STARTED' : 'NOT_STARTED';
  $.each(['JRebel', 'XRebel'], function (i, product) {
    var $product = $('<div class="boxed"/>').appendTo('#seatLists');
    $.getJSON(LS.routes.seatsCount, {product: product, type: type}, function (groups) {
      $.each(groups, function (j, group) {
        $('<h4/>').text(group.title).appendTo($product);
        $('<p/>').html(group.description).appendTo($product);
        var $users = $('<ul/>').appendTo($product);
        $.each(group.users, function (k, user) {
          $('<li/>').text(user.email + ' (' + user.version + ', last seen ' + new Date(user.lastSeen).toLocaleString() + ')'
              + (user.migrationError ? ': ' + user.migrationError : '')).appendTo($users);
        });
      });
    });
  });
});
