// Roles page: each permission box adds its permission to its role, or removes it, at once.
$(function () {
  $('input[name=permission]').change(function () {
    var box = this;
    $.post(LS.routes.updatePermission, {id: $(box).attr('data-id'), permission: box.value, toAdd: box.checked}).fail(function () {
      // The role was not changed: the box shows what it still has.
      box.checked = !box.checked;
    });
  });
});
