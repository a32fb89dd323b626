/*
 * Users page: the block or unblock control of each row, the team and product filters, and
 * sorting by a column heading. The links themselves are posted by main.js (data-method="POST").
 */
$(function () {
  // Each row shows the control that fits its user: unblock for a blocked user, block otherwise.
  $('td.actions').each(function () {
    var role = $(this).data('blocked') ? 'unblock_user' : 'block_user';
    $(this).children('div[data-role="' + role + '"]').removeClass('hide');
  });

  // The filters sit in the column headings and have no submit button: a new choice reloads the
  // list, and a click on them does not sort.
  $('#groupsFilter, #productFilter').on('click', function (event) {
    event.stopPropagation();
  }).on('change', function () {
    this.form.submit();
  });

  // A heading sorts the rows by the attribute it names, in its data-sort-order first (ascending
  // unless given), then the other way round on each further click.
  $('th[data-sort-attr]').on('click', function () {
    var $heading = $(this);
    var order = $heading.data('sortOrder') || 'asc';
    tinysort('tbody > tr.sort', {attr: $heading.data('sortAttr'), order: order});
    $heading.data('sortOrder', order === 'asc' ? 'desc' : 'asc');
  });
});
