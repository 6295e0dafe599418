// Article page: videos get controls, fit the width and play inline.
(function () {
    var videos = document.getElementsByTagName('video');
    for (var i = 0; i < videos.length; i++) {
        videos[i].setAttribute('controls', 'controls');
        videos[i].setAttribute('playsinline', 'playsinline');
        videos[i].style.width = '100%';
    }
    var frames = document.getElementsByTagName('iframe');
    for (var j = 0; j < frames.length; j++) {
        frames[j].style.width = '100%';
    }
})();
