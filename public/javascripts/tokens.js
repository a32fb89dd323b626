// Teams on the Dashboard and the Teams page: the team chooser, the invitation e-mail, renaming, the
// team settings popup, the create form's restrictions and the regeneration dialog.
$(function () {
  // The chooser shows the chosen team's URL.
  $('#tokenChooser').change(function () {
    $('[id^=tokenUrl_]').addClass('hide');
    $('#tokenUrl_' + $(this).val()).removeClass('hide');
  }).change();

  // "Email" opens the invitation modal for the button's team; sending checks the address first.
  var $sendModal = $('#sendTokenModal'), $sendForm = $('#sendTokenForm');
  $('.sendToken').click(function () {
    $.getJSON('/rest/token/invite', {id: $(this).attr('data-group-id')}, function (group) {
      $sendForm.find('[name=groupId]').val(group.id);
      $sendModal.find('h3').text('Send team URL by email: ' + group.name);
      $sendModal.find('.alert-error').addClass('hide');
      $sendModal.find('.invite-content').remove();
      $('<div class="well invite-content"/>').html(group.content).appendTo($sendModal.find('.modal-body'));
      $sendModal.modal('show');
    });
  });
  $sendForm.submit(function (e) {
    e.preventDefault();
    $sendForm.find('.alert-error').addClass('hide');
    $.post('/rest/token/email', {email: $('#sendTokenEmail').val()}).done(function () {
      $.post($sendForm.attr('action'), $sendForm.serialize()).done(function () {
        $sendModal.modal('hide');
      }).fail(function (xhr) {
        LS.showErrors($sendForm, xhr);
      });
    }).fail(function (xhr) {
      LS.showErrors($sendForm, xhr);
    });
  });

  // The pencil shows the rename form; saving shows the name the server answers.
  $('.inline-editable .edit').click(function (e) {
    e.preventDefault();
    $(this).closest('.inline-editable').addClass('editing');
  });
  $('.inline-editable .cancel').click(function () {
    var $editable = $(this).closest('.inline-editable');
    $editable.find('[name=name]').val($editable.find('[data-role=name]').attr('title'));
    $editable.removeClass('editing');
  });
  $('.inline-editable form').submit(function (e) {
    e.preventDefault();
    var $form = $(this), $editable = $form.closest('.inline-editable'), name = $form.find('[name=name]').val();
    $form.find('.alert-error').addClass('hide');
    $.post($form.attr('action'), $form.serialize()).done(function (group) {
      $editable.find('[data-role=name]').text(group.name).attr('title', name);
      $editable.closest('tr').attr('data-groupname', name);
      $editable.removeClass('editing');
    }).fail(function (xhr) {
      LS.showErrors($form, xhr);
    });
  });

  // The wrench opens the team's settings popup; leaving it (a click elsewhere, its close button, or
  // its Save button, which clicks the document) saves it.
  var $popup = null;
  function savePopup() {
    var $saved = $popup, $form = $saved.find('form');
    $saved.find('.alert-error').addClass('hide');
    $.post($form.attr('action'), $form.serialize()).done(function (group) {
      $('#subnetMask_' + group.id).text(group.subnetMask || 'Any IP');
      $saved.remove();
      if ($popup === $saved) {
        $popup = null;
      }
    }).fail(function (xhr) {
      LS.showErrors($saved, xhr);
    });
  }
  $('.uniquesButtton').click(function () {
    var $button = $(this);
    $.get($button.attr('data-url'), function (html) {
      $popup = $('<div class="ls-popup"/>').html(html).appendTo('body').click(function (e) {
        e.stopPropagation();
      });
      $popup.css({
        top: $button.offset().top + $button.outerHeight(),
        left: $button.offset().left + $button.outerWidth() - $popup.outerWidth()
      });
      $popup.find('.submitOnClose').click(savePopup);
      $popup.find('form').submit(false);
    });
  });
  $(document).click(function () {
    if ($popup) {
      savePopup();
    }
  });

  // An IP filter or user limit is entered only while its checkbox is checked (create form and popup).
  $(document).on('change', '.restrict-subnet', function () {
    $(this).closest('.control-group').find('[name=subnetMask]').prop('disabled', !this.checked);
  });
  $(document).on('change', '.restrict-token', function () {
    $(this).closest('form').find('input[type=number][data-tokenid="' + $(this).attr('data-tokenid') + '"]').prop('disabled', !this.checked);
  });
  $('.toggle-scope .opener, .toggle-scope .closer').click(function () {
    $(this).closest('.toggle-scope').toggleClass('opened');
  });

  // Regenerate opens the confirmation dialog beside it.
  $('.deactivation').click(function () {
    $(this).nextAll('[role=dialog]').first().addClass('modal').modal('show');
  });
});
