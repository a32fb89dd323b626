/*
 * E-mail settings: the choice of mail service, "Test Connection", and the verification of
 * license users' e-mail, whose settings are read and saved at once through the hidden forms.
 */
$(function () {
  // The radio shows the block of the chosen mail service.
  $('input[name="mailServiceToUse"]').on('change', function () {
    $('#div-mail-zt').toggle(this.value === 'zt');
    $('#div-mail-smtp').toggle(this.value === 'smtp');
  });

  // "Test Connection" posts to its data-url (with the SMTP form's fields where it sits in that
  // form) and shows the answer beside the button.
  $('#testConnection, #testConnectionZt').on('click', function () {
    var $button = $(this);
    $button.nextAll('.test-result').remove();
    var $result = $('<span class="test-result"/>').insertAfter($button);
    $.post($button.data('url'), $button.closest('form').serialize())
      .done(function (html) {
        $result.html(' ' + html);
      })
      .fail(function (request) {
        // The SMTP form's errors come as JSON: field name to messages.
        var errors = [];
        $.each($.parseJSON(request.responseText), function (field, messages) {
          errors.push(field + ': ' + messages.join(', '));
        });
        $result.html(' <span class="red bold"></span>').children().text(errors.join('; '));
      });
  });

  var $settings = $('form[name="emailSettings"]');
  var $verify = $('form[name="verifyEmailDomain"]');
  var $save = $('form[name="saveEmailSettings"]');
  var $clientVerification = $settings.find('input[name="rebelClientVerification"]');
  var $domainVerification = $settings.find('input[name="emailDomainVerification"]');
  var $domains = $('#allowedEmails');

  function addDomain(domain) {
    $('<li/>').attr('data-domain', domain).text(domain + ' ')
      .append('<a href="#" class="removeEmailDomain" title="Remove"><i class="fa fa-remove red"></i></a>')
      .appendTo($domains);
  }

  // The domain options show while client verification is on, the domain list while domain
  // verification is on, and the notice while that list is empty.
  function showSettings(settings) {
    $clientVerification.prop('checked', settings.rebelClientVerification);
    $domainVerification.prop('checked', settings.emailDomainVerification);
    $domains.empty();
    $.each(settings.emailDomains || [], function (i, domain) {
      addDomain(domain);
    });
    $settings.find('.emailDomainSettingsBlock').toggle(settings.rebelClientVerification);
    $settings.find('.domainValidationConf').toggle(settings.emailDomainVerification);
    $('#missing-domains-notice').toggle($domains.children().length === 0);
  }

  // The hidden form carries what the boxes and the list hold; the answer is what was stored.
  function saveSettings() {
    $save.find('input[name="rebelClientVerification"]').val($clientVerification.prop('checked'));
    $save.find('input[name="emailDomainVerification"]').val($domainVerification.prop('checked'));
    var $list = $save.find('[data-name="emailDomains"]').empty();
    $domains.children().each(function (i) {
      $('<input type="hidden"/>').attr('name', 'emailDomains[' + i + ']').val($(this).data('domain')).appendTo($list);
    });
    $.post($save.attr('action'), $save.serialize(), showSettings);
  }

  $clientVerification.add($domainVerification).on('change', saveSettings);

  // A new domain is checked by the server before it joins the list.
  $settings.find('button[name="addEmailDomain"]').on('click', function () {
    var $input = $settings.find('input[data-name="newEmailDomain"]');
    var $error = $settings.find('div[name="newEmailDomain"]').hide();
    var domain = $.trim($input.val());
    $verify.find('input[name="domain"]').val(domain);
    $.post($verify.attr('action'), $verify.serialize())
      .done(function () {
        addDomain(domain);
        $input.val('');
        saveSettings();
      })
      .fail(function () {
        $error.show();
      });
  });

  $domains.on('click', '.removeEmailDomain', function () {
    $(this).closest('li').remove();
    saveSettings();
    return false;
  });

  // The settings form is never submitted: its changes are saved as they happen.
  $settings.on('submit', false);

  $.getJSON($save.attr('action'), showSettings);
});
