// Users page: the block or unblock control of each row (main.js sends the link), the team and
// product filters, and sorting by a column heading.
$(function () {
  // Each row shows the control that fits its user: unblock for a blocked user, block otherwise.
  $('td.actions').each(function () {
    var role = $(this).attr('data-blocked') === 'true' ? 'unblock_user' : 'block_user';
    $(this).children('[data-role=' + role + ']').removeClass('hide');
  });

  // The filters sit in the column headings and have no submit button: a new choice reloads the
  // list, and a click on them does not sort.
  $('#groupsFilter, #productFilter').click(function (e) {
    e.stopPropagation();
  }).change(function () {
    this.form.submit();
  });

  // A heading sorts the rows by the attribute it names, in its data-sort-order first (ascending
  // unless given), then the other way round on each further click.
  $('th[data-sort-attr]').click(function () {
    var $heading = $(this), order = $heading.attr('data-sort-order') || 'asc';
    tinysort('tbody > tr.sort', {attr: $heading.attr('data-sort-attr'), order: order});
    $heading.attr('data-sort-order', order === 'asc' ? 'desc' : 'asc');
  });
});
