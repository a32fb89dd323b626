// Wiring shared by every page: tooltips, links that act by POST, Test Connection, and the LDAP pages
// (which have no script of their own). Alerts and modals close through Bootstrap's data-dismiss.

// Shows the errors of a failed request (Play's form errors as JSON, or a plain text) in $scope: each
// in the box named "<field>-error" or the field's help text where there is one, else in the first
// .alert-error.
LS.showErrors = function ($scope, xhr) {
  var errors;
  try {
    errors = $.parseJSON(xhr.responseText);
  } catch (e) {
    errors = null;
  }
  $.each(errors || {'': [xhr.responseText || xhr.statusText]}, function (field, messages) {
    var $box = $scope.find('[name="' + field + '-error"]');
    var $help = $scope.find('[id="' + field.replace(/\./g, '_') + '_field"]').addClass('error').find('.help-inline');
    $box = $box.length ? $box : $help.length ? $help : $scope.find('.alert-error').first();
    $box.html([].concat(messages).join('<br/>')).removeClass('hide');
  });
};

$(function () {
  $('[rel=tooltip]').tooltip();

  // A copy of #commonModalTemplate with the title, body and submit button given.
  function showModal(title, $body, onSubmit) {
    var $modal = $('#commonModalTemplate').clone().removeAttr('id').addClass('modal');
    $modal.find('h3').text(title);
    $modal.find('.modal-body').empty().append($body);
    $modal.find('.btn-submit').text(title).click(function () {
      onSubmit($modal);
    });
    $modal.on('hidden', function () {
      $modal.remove();
    }).modal('show');
  }

  // A link with data-method (block / unblock on the Users page) asks its [data-role=confirm] text in
  // a modal, then sends its request; the page reloads on success, errors show in the modal.
  $(document).on('click', 'a[data-method]', function (e) {
    e.preventDefault();
    var $link = $(this);
    showModal($link.attr('data-original-title'), $link.find('[data-role=confirm]').clone().removeClass('hide'), function ($modal) {
      $modal.find('.alert-error').addClass('hide');
      $.ajax({type: $link.attr('data-method'), url: $link.attr('href')}).done(function () {
        window.location.reload();
      }).fail(function (xhr) {
        LS.showErrors($modal, xhr);
      });
    });
  });

  // Test Connection (LDAP domain: its formaction; mail settings: its data-url) posts the form it sits
  // in, if any, and shows the answer beside it; the form's errors show at its fields.
  $('button[formaction], #testConnection, #testConnectionZt').click(function (e) {
    e.preventDefault();
    var $button = $(this), $form = $button.closest('form');
    $button.siblings('.test-result').remove();
    var $result = $('<span class="test-result"/>').appendTo($button.parent());
    $form.find('.control-group.error').removeClass('error').find('.help-inline').empty();
    $.post($button.attr('formaction') || $button.attr('data-url'), $form.serialize()).done(function (html) {
      $result.html(html);
    }).fail(function (xhr) {
      LS.showErrors($form, xhr);
    });
  });

  // LDAP group roles: adding and deleting a group answer the new #ldapGroups; a role select saves
  // at once.
  function replaceLdapGroups(html) {
    $('#ldapGroups').replaceWith(html);
  }
  $(document).on('submit', '#ldapGroups form', function (e) {
    e.preventDefault();
    $.post(this.action, $(this).serialize(), replaceLdapGroups);
  });
  $(document).on('click', '#ldapGroups .deleteGroup', function () {
    $.post($(this).attr('data-url'), replaceLdapGroups);
  });
  $(document).on('change', '#ldapGroups select[data-url]', function () {
    $.post($(this).attr('data-url'), {role: $(this).val()});
  });
});
