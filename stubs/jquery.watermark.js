// Stand-in for the jQuery Watermark plugin (jquery.watermark.js), which no package registry serves:
// $(inputs).watermark(text) shows text in empty inputs, here through the browser's own placeholder.
(function ($) {
  $.fn.watermark = function (text) {
    return this.attr('placeholder', text);
  };
})(jQuery);
